/*
 * Turns a list of strings into grid cells: getCount and getItem read the list directly, each id
 * equals its position, and getView puts the string at a position into a padded TextView, reusing
 * the recycled view when one is handed in.
 */
package com.brivevel.lams.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The texts of a certification tip grid, one cell each.
 */
public class DialogListTisAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;

    public DialogListTisAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is cast to TextView, so the parent may only hand back views this
        // adapter made, or the cast throws.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        // Padding is in pixels and is set again on reused views.
        textView.setPadding(8, 8, 8, 8);
        textView.setText(list.get(position));
        return textView;
    }
}
