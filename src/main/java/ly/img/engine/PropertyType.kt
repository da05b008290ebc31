/*
 * Enumerates the value kinds a property can hold, from scalars to colors, enums, structs and
 * source sets.
 */
package ly.img.engine

enum class PropertyType {
    BOOL,
    INT,
    FLOAT,
    STRING,
    COLOR,
    ENUM,
    STRUCT,
    DOUBLE,
    SOURCESET,
}
