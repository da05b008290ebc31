/*
 * Enumerates three global scope settings: ALLOW, DENY and DEFER.
 */
package ly.img.engine

enum class GlobalScope {
    ALLOW,
    DENY,
    DEFER,
}
