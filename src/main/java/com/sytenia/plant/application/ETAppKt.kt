/*
 * Gives top-level access to the AppViewModel that ETApp creates in init.
 */
package com.sytenia.plant.application

val appViewModel: AppViewModel by lazy { ETApp.eventViewModelInstance }
/**
 * Renamed so the JVM name doesn't clash with the property getter.
 */
@JvmName("appViewModelOf") fun getAppViewModel() = appViewModel
