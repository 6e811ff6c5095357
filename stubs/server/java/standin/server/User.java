// Stand-in for the app's backend: one user's state, plain objects a test may read or change.
package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one user's flags and counters, plus plants and records keyed by id in insertion order.
 * rollDay zeroes the identified and diagnosed counts whenever the given date differs from the
 * stored day, including the first call, when day is still null.
 */
public final class User {
    public final String token, userId;
    public int status, ticketNum;
    public String vipTime, access, adid;
    public boolean freeDiseaseUsed, freeRepotUsed;
    public final Map<String, Plant> plants = new LinkedHashMap<>();
    public final Map<String, Record> records = new LinkedHashMap<>();
    LocalDate day;
    int identified, diagnosed;

    User(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    void rollDay(LocalDate today) {
        if (!today.equals(day)) {
            day = today;
            identified = diagnosed = 0;
        }
    }

    public static final class Plant {
        public final String id;
        public final JsonObject species;
        public final long created;
        public String diyName, lastDiseaseId, lastRepottingId;
        public final List<String> inputPictures = new ArrayList<>();
        public final Map<String, Care> cares = new LinkedHashMap<>();
        public final List<JsonObject> notes = new ArrayList<>();

        Plant(String id, JsonObject species, String diyName, long created) {
            this.id = id;
            this.species = species;
            this.diyName = diyName;
            this.created = created;
        }
    }

    public static final class Care {
        public final String type;
        public final int sourceTime;
        public int timeCount;
        public boolean notice = true;
        public Long lastCare;
        public LocalDate delayUntil, delayedOn, completedOn;

        Care(String type, int days) {
            this.type = type;
            this.sourceTime = timeCount = days;
        }
    }

    public static final class Record {
        public final String id;
        public final boolean repot, passive;
        public final long created;
        public final List<String> inputPictures;
        public List<String> drawPictures;
        public String userPlantId, plantName, plantLogId, similarity, compliment, potResult;
        public JsonObject species, picture, detectPot;
        public boolean sick, unlocked;
        public int disease;

        Record(String id, boolean repot, boolean passive, long created, List<String> inputPictures) {
            this.id = id;
            this.repot = repot;
            this.passive = passive;
            this.created = created;
            this.inputPictures = inputPictures;
        }
    }
}
