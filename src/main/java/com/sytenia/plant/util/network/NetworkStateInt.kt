/*
 * Declares a member-less marker annotation, kept at runtime for reflection.
 */
package com.sytenia.plant.util.network

@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkStateInt
