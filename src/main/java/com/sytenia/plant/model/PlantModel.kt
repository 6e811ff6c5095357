/*
 * Holds one plant record with care setups, diagnosis and disease data; Serializable, so it can be
 * Java-serialized.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class PlantModel (
    val id: String,
    val userId: String,
    var diyName: String,
    var plantInfo: PlantBaseVo,
    var conservationSetups: MutableList<ConservationModel>?,
    var conservationVo: ConservationVo?,
    var plantVerifyDiseaseModel:PlantVerifyDiseaseModel?,
    val disease: DiseaseModel?,
    val plantDiseasePicture:PlantDiseasePictureModel?,
    val logId: String?,
    val state: Int,
    var lastDiseaseId: String?,
    var lastRepottingId: String?,
    val plantSum:Int? = 0
) : Serializable{
    /**
     * Builds a record from base info only: ids and name become empty strings, state 0, other
     * references null, plantSum its default 0.
     */
    constructor(plantInfo: PlantBaseVo):
            this("","","",plantInfo,null,null,null,null,null,null,0,"","")
    constructor(plantInfo: PlantBaseVo,
                plantVerifyDiseaseModel:PlantVerifyDiseaseModel?):
            this("","","",plantInfo,null,null,plantVerifyDiseaseModel,null,null,null,0,"","")
}
