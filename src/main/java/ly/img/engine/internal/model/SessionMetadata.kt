/*
 * Holds a license plus optional user and device identifiers for a session.
 */
package ly.img.engine.internal.model

internal class SessionMetadata(val license: String, val userId: String?, val deviceId: String?)
