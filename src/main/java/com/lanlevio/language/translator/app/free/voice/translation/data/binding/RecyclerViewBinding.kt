/*
 * Binding adapters that attach a paging adapter to a RecyclerView and feed it paging data, a
 * paging flow or a list flow. The submit adapters read the adapter already set on the view, so
 * bindAdapter has to run before them or the data is dropped. Work runs in the lifecycle scope of
 * the view tree's owner, and if no owner is found nothing is submitted.
 */
@file:JvmName("RecyclerViewBinding")

package com.lanlevio.language.translator.app.free.voice.translation.data.binding

import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.BindingListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@BindingAdapter("bindAdapter")
fun RecyclerView.bindAdapter(adapter: PagingDataAdapter<*, *>) {
    // Holds back scroll-state restoration until the adapter has items, so a saved position
    // survives a page that loads asynchronously.
    adapter.stateRestorationPolicy =
        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    this.adapter = adapter
}

@BindingAdapter("bindFixedSize")
fun RecyclerView.bindFixedSize() {
    setHasFixedSize(true)
}

@BindingAdapter("bindSubmitData")
fun RecyclerView.bindSubmitData(pagingData: PagingData<Any>) {
    val adapter = this.adapter
    // With no adapter, or one that is not a PagingDataAdapter, the call does nothing.
    if (adapter != null) {
        if (adapter is PagingDataAdapter<*, *>) {
            pagingData.let { submitData ->
                val mAdapter = adapter as PagingDataAdapter<Any, RecyclerView.ViewHolder>
                val lifecycleOwner = this.findViewTreeLifecycleOwner()
                // submitData suspends until this PagingData is replaced, so the coroutine lives as
                // long as the lifecycle scope.
                lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
                    mAdapter.submitData(submitData)
                }
            }
        }
    }
}

@BindingAdapter("bindSubmitFlow")
fun RecyclerView.bindSubmitFlow(flow: Flow<PagingData<Any>>) {
    val adapter = this.adapter
    if (adapter != null) {
        if (adapter is PagingDataAdapter<*, *>) {
            flow.let { pagingDataFlow ->
                val mAdapter = adapter as PagingDataAdapter<Any, RecyclerView.ViewHolder>
                val lifecycleOwner = this.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
                    // collectLatest cancels the submit of the previous PagingData when the flow
                    // emits a new one.
                    pagingDataFlow.collectLatest { mAdapter.submitData(it) }
                }
            }
        }
    }
}

/** Collects the list flow in the view's lifecycle scope and hands each list to the adapter. */
@BindingAdapter("bindFlowList")
fun RecyclerView.bindSubmitList(flow: Flow<List<Any>>) {
    if (adapter == null) return
    // Only BindingListAdapter is handled; any other adapter leaves the flow uncollected.
    if (adapter is BindingListAdapter<*, *>) {
        val bindingAdapter = adapter as BindingListAdapter<Any, *>
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // collectLatest means only the newest list is submitted when emissions arrive faster
            // than they are handled.
            flow.collectLatest { model -> bindingAdapter.submitList(model) }
        }
    }
}
