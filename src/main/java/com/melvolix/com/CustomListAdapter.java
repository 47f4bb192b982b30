/*
 * Supplies a list with one row per title, each showing the title and the image resource at the
 * same index; a row is inflated from mylist only when the list passes no recycled view to reuse.
 */
package com.melvolix.com;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    /**
     * Indexed by row position, so it needs an entry for every title.
     */
    private final Integer[] imgid;

    public CustomListAdapter(Activity context, String[] itemname, Integer[] imgid) {
        super(context, R.layout.mylist, itemname);
        this.context = context;
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.mylist, parent, false);
        }
        ((TextView) view.findViewById(R.id.item)).setText(getItem(position));
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(imgid[position]);
        return view;
    }
}
