package ly.img.editor.core.ui

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

/**
 * Handlers of events, one per event class, registered with [set] (e.g. by
 * `EventsHandler.strokeEvents`); [handle] runs the handler of an event's class.
 */
class EventsHandler(register: EventsHandler.() -> Unit) {
    @PublishedApi
    internal val handlers = mutableMapOf<KClass<*>, (Any) -> Unit>()

    init {
        register()
    }

    inline fun <reified T : Any> set(noinline handler: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        handlers[T::class] = handler as (Any) -> Unit
    }

    /**
     * Runs the handler registered for the class of [event]; false if there is none.
     */
    fun handle(event: Any): Boolean {
        val handler = handlers[event::class] ?: return false
        handler(event)
        return true
    }
}

/**
 * A property whose value is read from this function at each access, so a handler always sees the
 * current engine or block.
 */
fun <T> (() -> T).inject(): ReadOnlyProperty<Any?, T> = ReadOnlyProperty { _, _ -> this() }
