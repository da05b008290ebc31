/*
 * Lists callback kinds; URI_RESOLVER is the only one defined here.
 */
package ly.img.engine.internal.api

internal enum class CallbackCategory {
  URI_RESOLVER,
}
