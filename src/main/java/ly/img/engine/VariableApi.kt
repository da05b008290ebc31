package ly.img.engine

/**
 * Every call may throw InterruptedException, so callers must handle interruption of the blocking
 * call.
 */
interface VariableApi {
    /**
     * Removes the variable with the specified [key] from the scene.
     *
     * @param key the unique identifier (key) of the variable to be removed
     */
    @Throws(InterruptedException::class)
    fun remove(key: String)

    /**
     * Sets or updates the value of a variable with the specified [key] and [value].
     * If the variable key already exists, its value will be replaced with the new value.
     * Otherwise, a new variable will be added to the collection.
     *
     * @param key the unique identifier (key) of the variable to be set
     * @param value the new value for the variable associated with the key
     */
    @Throws(InterruptedException::class)
    fun set(key: String, value: String)

    /**
     * Retrieves the value of a variable with the specified key.
     *
     * @param key The unique identifier (key) of the variable whose value is to be retrieved.
     * @return The value of the variable associated with the given key.
     */
    @Throws(InterruptedException::class)
    fun get(key: String): String?

    /**
     * Retrieves a list of all variable keys.
     *
     * @return A list containing the keys of all available variables.
     */
    @Throws(InterruptedException::class)
    fun findAll(): List<String>
}
