/*
 * Binds a list of two-text items to rows inflated from a100sentence_patterns, one row per list
 * element, and passes row taps on to a listener. The adapter keeps the caller's list object
 * itself, so any change the caller makes shows only after the matching notify call. Each view
 * holder gets the listener when it is created and reports the tapped row's current adapter
 * position.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class A1001_ExampleAdapter extends RecyclerView.Adapter<A1001_ExampleAdapter.ExampleViewHolder> {
    private ArrayList<A1001_ExampleItem> mExampleList;
    /**
     * Null until setOnItemClickListener is called; with no listener, taps do nothing.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onDeleteClick(int i);

        void onItemClick(int i);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public static class ExampleViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView1;
        public TextView mTextView2;

        /**
         * The holder keeps the listener it was given here, so a listener set on the adapter later
         * reaches only holders created after that.
         */
        public ExampleViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            this.mTextView1 = itemView.findViewById(R.id.textView);
            this.mTextView2 = itemView.findViewById(R.id.textView2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position;
                    // -1 is RecyclerView.NO_POSITION, reported while a row is being removed or not
                    // yet laid out, so such taps are dropped. Only onItemClick is called;
                    // onDeleteClick has no caller in this adapter.
                    if (listener != null && (position = ExampleViewHolder.this.getAdapterPosition()) != -1) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    public A1001_ExampleAdapter(ArrayList<A1001_ExampleItem> exampleList) {
        this.mExampleList = exampleList;
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a100sentence_patterns, parent, false);
        ExampleViewHolder evh = new ExampleViewHolder(v, this.mListener);
        return evh;
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int position) {
        A1001_ExampleItem currentItem = this.mExampleList.get(position);
        holder.mTextView1.setText(currentItem.getText1());
        holder.mTextView2.setText(currentItem.getText2());
    }

    @Override
    public int getItemCount() {
        return this.mExampleList.size();
    }
}
