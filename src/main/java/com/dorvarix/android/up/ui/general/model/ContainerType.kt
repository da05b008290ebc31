/*
 * Marks container type strings; SOURCE retention keeps it out of class files and reflection.
 */
package com.dorvarix.android.up.ui.general.model

@Retention(AnnotationRetention.SOURCE)
annotation class ContainerType
