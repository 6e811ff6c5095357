package com.sytenia.plant.activity

import com.sytenia.plant.model.PlantDetailDescriptionItemModel

internal object ItemTypeEightPredicate : (PlantDetailDescriptionItemModel) -> Boolean {
    override fun invoke(item: PlantDetailDescriptionItemModel): Boolean {
        // Matches items whose itemType is TYPE_EVALUATE; no other field is checked.
        return item.itemType == PlantDetailDescriptionItemModel.TYPE_EVALUATE
    }
}
