/*
 * Extends BaseViewModel without adding any state or behavior of its own.
 */
package com.sytenia.plant.model

import com.sytenia.plant.base.BaseViewModel

class LightMeterViewModel :BaseViewModel(){

}
