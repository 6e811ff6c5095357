package com.sytenia.plant.model

import java.io.Serializable

// 花盆
data class DetectPot(val result: MutableList<PotFrame>) : Serializable
