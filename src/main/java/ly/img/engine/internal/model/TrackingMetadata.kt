/*
 * Holds the API key, identifiers, session id and endpoint used for tracking; none are nullable.
 */
package ly.img.engine.internal.model

internal class TrackingMetadata(val apiKey: String, val userId: String, val deviceId: String, val sessionId: String, val endpoint: String)
