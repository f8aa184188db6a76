/*
 * Each RecyclerView callback is forwarded to a subclass hook: getItemCount goes to getDataCount,
 * onCreateViewHolder to onCreateListenerDataViewHolder, and both onBindViewHolder overloads to
 * convertData. Nothing in this class calls onItemViewClickListener, so subclasses decide when a
 * row click is reported.
 */
package com.zw.mvpbase.common.baseAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose subclasses give the row count, create their holders and bind rows
 * (with the payloads of a partial update); a row click can be reported to onItemViewClickListener.
 */
public abstract class MyListenerAdapter<VH extends MyListenerAdapter.ListenerViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemViewClickListener {
        void onItemViewClick(View view, int position);
    }

    /**
     * Null until setOnItemViewClickListener is called, so subclasses must check it before calling.
     */
    protected OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        onItemViewClickListener = listener;
    }

    public abstract int getDataCount();

    public abstract VH onCreateListenerDataViewHolder(ViewGroup parent, int viewType);

    public abstract void convertData(VH holder, int position, List<Object> payloads);

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateListenerDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A full bind passes a fresh empty list, so convertData can treat an empty payload list as
        // a request to bind the whole row.
        convertData(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // Payloads passed to notifyItemChanged(position, payload) arrive here; when RecyclerView
        // asks for a full rebind, the list is empty.
        convertData(holder, position, payloads);
    }

    public static class ListenerViewHolder extends RecyclerView.ViewHolder {
        public ListenerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
