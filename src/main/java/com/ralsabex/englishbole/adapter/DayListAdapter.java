/*
 * Binds an array of day names to an adapter-backed list, inflating one day_list row per entry and
 * putting the name in its text view.
 */
package com.ralsabex.englishbole.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsabex.englishbole.R;

public class DayListAdapter extends BaseAdapter {
    /**
     * The empty default is replaced by whatever the constructor receives, so a null array would
     * make getCount fail.
     */
    String dayNames[]={};
    Context context;
    public DayListAdapter(Context context, String[] dayNames)
    {
        this.context=context;
        this.dayNames=dayNames;
    }
    @Override
    public int getCount() {
        return dayNames.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the day name, so callers needing the text must index their own
        // array.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater=LayoutInflater.from(context);
        // A new row is inflated on every call and convertView is ignored, so no row views are
        // reused while scrolling.
        View row=inflater.inflate(R.layout.day_list,parent,false);

        TextView dayText=row.findViewById(R.id.day_text);
        dayText.setText(dayNames[position]);
        return row;
    }

}
