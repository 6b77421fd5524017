/*
 * Each invocation builds a new FactoryViewHolder from the stored arguments and returns its
 * layoutNode. The view must also implement Owner.
 */
package app.playback

import android.content.Context
import android.view.View
import node.Owner
import params.HostParams
import state.HostState

class ViewLayoutNodeProvider(private val context: Context, private val factory: (Context) -> View, private val state: HostState, private val params: HostParams, private val index: Int, private val view: View) : () -> Any {
    override fun invoke(): Any = FactoryViewHolder(context, factory, state, params, index, view as Owner).layoutNode
}
