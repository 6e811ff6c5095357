/*
 * Adds no state or methods of its own; everything comes from BaseViewModel.
 */
package com.sytenia.plant.viewmodel

import com.sytenia.plant.base.BaseViewModel

class HomeViewModel:BaseViewModel() {

}
