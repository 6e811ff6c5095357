#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
puts their classes on the class path (target/classes), links the app's and the libraries' resources
with Debian's aapt, writes the libraries' R classes and Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP = "com.sytenia.plant"


def unpack(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == "classes.jar" or n.startswith(("res/", "libs/", "assets/")) or n in ("AndroidManifest.xml", "R.txt"):
                z.extract(n, dest)
    classes = os.path.join(T, "classes")
    for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])


def normalise(src, dst):
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            if not f.endswith(".xml"):
                shutil.copy(p, os.path.join(dst, d, f))
                continue
            s = open(p, encoding="utf-8").read()
            s = "\n".join(l for l in s.split("\n") if "android:lStar" not in l)
            s = s.replace('"@id/', '"@+id/')
            if d.startswith("values"):
                s = re.sub(r"<!--.*?-->", "", s, flags=re.S)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r"<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>", "", s, flags=re.S)
                s = re.sub(r'<attr\b([^>]*?)\s+format="[^"]*"([^>]*name="android:)', r"<attr\1\2", s)
                s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", s)
                s = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)

                def dedupe(m):
                    out = {}
                    for a in re.findall(r"<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>", m.group(2), re.S):
                        n = re.search(r'name="([^"]+)"', a).group(1)
                        if n not in out or ("format=" in a or "</attr>" in a):
                            out.setdefault(n, a)
                            if "format=" in a or "</attr>" in a:
                                out[n] = a
                    return m.group(1) + "\n".join(out.values()) + "</declare-styleable>"
                s = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>", dedupe, s, flags=re.S)
            open(os.path.join(dst, d, f), "w", encoding="utf-8").write(s)
    if "constraintlayout-2" in dst:
        open(os.path.join(dst, "values", "undefined.xml"), "w").write(
            '<resources><attr name="flow_horizontalSeparator" format="reference"/>'
            '<attr name="flow_verticalSeparator" format="reference"/></resources>')


def scan(dirs):
    """Resource names per type in these res folders."""
    names = {}
    for base in dirs:
        for d in glob.glob(os.path.join(base, "*")):
            t = os.path.basename(d).split("-")[0]
            if t != "values":
                for f in os.listdir(d):
                    names.setdefault(t, set()).add(f.split(".")[0])
                continue
            for f in glob.glob(os.path.join(d, "*.xml")):
                s = open(f, encoding="utf-8").read()
                for tag, typ, n in re.findall(r'<(string-array|integer-array|array|plurals|string|color|dimen|style|attr|'
                                              r'bool|integer|fraction|drawable|item)\b(?:[^>]*?type="(\w+)")?[^>]*?\bname="([^"]+)"', s):
                    if tag == "item" and not typ:
                        continue
                    t = typ or {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    if not n.startswith("android:"):
                        names.setdefault(t, set()).add(n.replace(".", "_"))
    return names


def public_xml(out, lib_dirs):
    """Pins the first commit's R.java ids in the linked table. aapt 1 needs no type at id 1 but attr,
    so every other type gets a pinned type id too, and each pinned type enough entries."""
    r = open(os.path.join(ROOT, "src/main/java/com/sytenia/plant/R.java"), encoding="utf-8").read()
    app = scan([os.path.join(ROOT, "src/main/res")])
    libs = scan(lib_dirs)
    lines, extra, used = [], [], set()
    for cls, body in re.findall(r"public static (?:final )?class (\w+) (?:extends \w+ )?\{\n(.*?)\n  \}", r, re.S):
        if cls == "styleable":
            continue
        top = 0
        for n, v in re.findall(r"public static int (\w+) = (\d+);", body):
            v = int(v)
            used.add(v >> 16 & 0xff)
            if cls == "id":
                extra.append('<item type="id" name="%s"/>' % n)
            elif n not in app.get(cls, ()):
                continue
            top = max(top, v & 0xffff)
            name = next((x for x in style_names if x.replace(".", "_") == n), n)
            lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (cls, name, v))
        have = app.get(cls, set()) | libs.get(cls, set()) | ({n for n in re.findall(r"int (\w+) =", body)} if cls == "id" else set())
        for i in range(top + 1 - len(have)):
            extra.append('<item type="%s" name="zz_pad_%d">%s</item>' % (cls, i, {"string": "", "color": "#0000", "dimen": "0dp"}.get(cls, "")))
    free = [t for t in range(4, 0x40) if t not in used]
    for t in sorted(set(app) | set(libs)):
        if t in ("attr", "color", "dimen", "drawable", "id", "layout", "mipmap", "raw", "string", "style"):
            continue
        lines.append('<public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, sorted(app.get(t) or libs[t])[0], free.pop(0)))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, "public.xml"), "w").write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    open(os.path.join(out, "ids.xml"), "w").write("<resources>\n" + "\n".join(extra) + "\n</resources>\n")


def merge_manifests(app_manifest, libs, out):
    s = open(app_manifest, encoding="utf-8").read()
    perms, comps = [], []
    for m in libs:
        t = open(m, encoding="utf-8").read()
        perms += re.findall(r"<uses-permission\b[^>]*/>", t)
        a = re.search(r"<application\b[^>]*?(?:/>|>(.*?)</application>)", t, re.S)
        if a and a.group(1):
            comps.append(a.group(1))
    merged = {}
    for c in re.findall(r"<(provider|service|receiver|activity)\b(.*?)(?:/>|>(.*?)</\1>)", "\n".join(comps), re.S):
        name = re.search(r'android:name="([^"]+)"', c[1]).group(1)
        if name in merged:  # one component, the libraries' meta-data joined as the manifest merger does
            merged[name][2] += c[2]
        else:
            merged[name] = list(c)
    s = s.replace("</application>", "\n".join("<%s%s>%s</%s>" % (t, a, b, t) for t, a, b in merged.values())
                  + "\n</application>", 1)
    have = set(re.findall(r'<uses-permission\b[^>]*android:name="([^"]+)"', s))
    extra = []
    for p in perms:
        n = re.search(r'android:name="([^"]+)"', p)
        if n and n.group(1) not in have:
            have.add(n.group(1))
            extra.append(re.sub(r"\s*tools:\w+=\"[^\"]*\"", "", p))
    s = s.replace("<application", "\n".join(extra) + "\n<application", 1)
    s = s.replace("${applicationId}", APP)
    s = re.sub(r'\s+tools:[\w]+="[^"]*"', "", s)
    if 'xmlns:tools' not in s:
        s = s.replace("<manifest ", '<manifest xmlns:tools="http://schemas.android.com/tools" ', 1)
    open(out, "w", encoding="utf-8").write(s)


style_names = []


def main():
    global style_names
    aars = sorted(glob.glob(os.path.join(T, "aars", "*.aar")))
    res_dirs, packages, manifests = [], [], []
    stamp = os.path.join(T, "aar", ".done")
    fresh = not os.path.exists(stamp) or not os.path.exists(os.path.join(T, "classes"))
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "aar", name)
        if fresh:
            shutil.rmtree(dest, ignore_errors=True)
            unpack(aar, dest)
        man = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(man):
            manifests.append(man)
            pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            res = os.path.join(dest, "res")
            has_r = os.path.exists(os.path.join(dest, "R.txt")) and os.path.getsize(os.path.join(dest, "R.txt")) > 0
            if pkg and (has_r or os.path.isdir(res)) and pkg.group(1) != APP and pkg.group(1) not in packages:
                packages.append(pkg.group(1))
            if os.path.isdir(res):
                nres = os.path.join(T, "aar-res", name)
                if fresh:
                    shutil.rmtree(nres, ignore_errors=True)
                    normalise(res, nres)
                if os.path.isdir(nres):
                    res_dirs.append(nres)
    if fresh:
        open(stamp, "w").close()
    for f in glob.glob(os.path.join(ROOT, "src/main/res/values*/*.xml")):
        style_names += re.findall(r'<style\s+name="([^"]+)"', open(f, encoding="utf-8").read())
    gen_res = os.path.join(T, "gen-res", "values")
    public_xml(gen_res, res_dirs)
    merged = os.path.join(T, "AndroidManifest.xml")
    merge_manifests(os.path.join(ROOT, "src/main/AndroidManifest.xml"), manifests, merged)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, "resources.ap_")
    assets = os.path.join(ROOT, "src/main/assets")
    def link(manifest, app_res):
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", manifest, "-I", FRAMEWORK,
               "-F", apk, "--extra-packages", ":".join(packages)]
        for d in ([os.path.dirname(gen_res), os.path.join(ROOT, "src/main/res")] if app_res else []) + res_dirs:
            cmd += ["-S", d]
        if os.path.isdir(assets):
            cmd += ["-A", assets]
        return subprocess.run(cmd, capture_output=True, text=True)
    r = link(merged, True)
    if r.returncode != 0 and os.environ.get("LINK_LENIENT"):
        sys.stderr.write("LINK FAILED (app res skipped):\n" + r.stderr[-3000:])
        bare = os.path.join(T, "bare", "AndroidManifest.xml")
        os.makedirs(os.path.dirname(bare), exist_ok=True)
        open(bare, "w").write(re.sub(r'\s+android:\w+="@(?!android)[^"]*"', "", open(merged).read()))
        r = link(bare, False)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit(1)
    for f in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        r = open(f, encoding="utf-8").read()
        if "int ColorStateListItem_lStar" in r and "ColorStateListItem_android_lStar" not in r:
            # android:lStar (API 31) is not in framework-res 29: androidx.core reads it under this name.
            r = re.sub(r"(public static final int ColorStateListItem_lStar = (\d+);)",
                       r"\1 public static final int ColorStateListItem_android_lStar = \2;", r)
            open(f, "w", encoding="utf-8").write(r)
    if os.path.exists(os.path.join(gen, *APP.split("."), "R.java")):
        os.remove(os.path.join(gen, *APP.split("."), "R.java"))
    props = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    open(os.path.join(props, "test_config.properties"), "w").write(
        "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n"
        % (apk, merged, assets, APP))


main()
