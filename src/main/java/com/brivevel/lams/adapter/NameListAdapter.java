package com.brivevel.lams.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.lams.R;
import com.brivevel.lams.bean.BaseBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shared part of the user list adapters: one row per BaseBean showing its name; a row's click
 * listener comes from the subclass's bindData, and a tap toggles that row's selected state.
 */
public abstract class NameListAdapter extends RecyclerView.Adapter<NameListAdapter.Holder> {
    protected final List<BaseBean> list;
    private final Set<BaseBean> selected = new HashSet<>();

    protected NameListAdapter(List<BaseBean> list) {
        this.list = list;
    }

    /** Sets the row's click listener. */
    protected abstract void bindData(Holder holder, int position);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BaseBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.itemView.setSelected(selected.contains(bean));
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected void toggle(BaseBean bean, View row) {
        if (!selected.remove(bean)) {
            selected.add(bean);
        }
        row.setSelected(selected.contains(bean));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
