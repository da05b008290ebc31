package ly.img.engine

sealed class ObjectType(val key: String) {

    /**
     * Generic type interface. Can extend existing block types by implementing this interface.
     */
    interface GenericBlockType<out T : ObjectType> {
        @Throws(IllegalArgumentException::class)
        fun get(key: String): T {
            val type = getOrNull(key)

            // Raises IllegalArgumentException naming the key when no value matches.
            requireNotNull(type) { "$key is an invalid type." }

            return type
        }

        /**
         * First match wins, so duplicate keys in values() make later entries unreachable.
         */
        fun getOrNull(key: String): T? = values().firstOrNull { it.key == key }

        fun values(): Set<T>
    }

}
