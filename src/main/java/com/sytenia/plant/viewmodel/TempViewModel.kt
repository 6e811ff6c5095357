/*
 * Empty view model with no members beyond what BaseViewModel provides.
 */
package com.sytenia.plant.viewmodel

import com.sytenia.plant.base.BaseViewModel

class TempViewModel : BaseViewModel() {
}
