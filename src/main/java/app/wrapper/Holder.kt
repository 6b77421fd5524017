package app.wrapper


/** Holds two values whose meaning depends on [kind]. */
class Holder(val kind: Int) {

    var x: Any? = null
    var y: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) : this(kind) {
        this.x = first
        this.y = second
    }
}
