/*
 * Gives each design block type a singleton object whose key, a path under //ly.img.ubq/, is passed
 * to the ObjectType constructor. Because the class is sealed, a when over DesignBlockType can be
 * exhaustive without an else branch.
 */
package ly.img.engine

/**
 * Enumerates all available design block types.
 */
sealed class DesignBlockType(key: String) : ObjectType(key) {

    object Scene : DesignBlockType("//ly.img.ubq/scene")
    object Stack : DesignBlockType("//ly.img.ubq/stack")
    object Track : DesignBlockType("//ly.img.ubq/track")
    object Camera : DesignBlockType("//ly.img.ubq/camera")
    object Page : DesignBlockType("//ly.img.ubq/page")
    object Graphic : DesignBlockType("//ly.img.ubq/graphic")
    object Audio : DesignBlockType("//ly.img.ubq/audio")
    object Text : DesignBlockType("//ly.img.ubq/text")
    object Group : DesignBlockType("//ly.img.ubq/group")
    object Cutout : DesignBlockType("//ly.img.ubq/cutout")

    /**
     * The companion implements GenericBlockType, so the types can be enumerated through values(),
     * which returns designBlockSet.
     */
    companion object : ObjectType.GenericBlockType<DesignBlockType> {
        override fun values(): Set<DesignBlockType> = designBlockSet
    }
}
