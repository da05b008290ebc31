/*
 * Aliases DesignBlock to Int, so blocks are passed around as integer handles.
 */
@file:JvmName("DesignBlockKt")

package ly.img.engine

typealias DesignBlock = Int
