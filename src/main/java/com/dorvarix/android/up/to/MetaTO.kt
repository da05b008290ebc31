/*
 * Pairs a view type with a type index, where the one-argument constructor uses index -1.
 */
package com.dorvarix.android.up.to

class MetaTO(val viewType: Int, val typeIndex: Int) {

    constructor(viewType: Int): this(viewType, -1)
}
