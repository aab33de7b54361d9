/*
 * Backs the dream-title list with a filterable adapter. Each row shows a title and its first
 * character, and a tap on the title passes the row to MainActivity.TabirDoldur. Each search-box
 * change runs the filter, which scans the full list for case-insensitive substring matches. It
 * then swaps in the matching titles, redraws the list and records each match's index in the full
 * list.
 */
package com.evnera.internetsiz.ruyatabirleri;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ArrAdapter extends BaseAdapter implements Filterable
{
    MainActivity context;

    private List<String> originalData = null;
    private List<String> filteredData = null;
    private LayoutInflater mInflater;
    private ItemFilter mFilter = new ItemFilter();
    /**
     * Maps filtered positions to indexes in the full list. It holds just -1 until the first filter
     * pass, which rebuilds it in step with the filtered titles.
     */
    private List<Integer> deger = new ArrayList<Integer>() ;
    public ArrAdapter(MainActivity ctx,List<String> data )
    {
        context = ctx;
        // Both fields start as the same list object. Filtering replaces filteredData with a new
        // list and leaves originalData as the source for every later search.
        filteredData = data ;
        originalData = data ;
        deger.add(-1);
        mInflater = LayoutInflater.from( ctx );
    }

    public int getCount() {
        return filteredData.size();
    }

    public Object getItem(int position) {
        return filteredData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }
    /**
     * Returns the live index list itself, so callers see the result of each later filter pass.
     */
    public List<Integer> secilen() {
        return deger;
    }
    public View getView(final int position, View convertView, ViewGroup parent)
    {

        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.tvname);
            holder.basHarf    = convertView.findViewById(R.id.basHarf);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        holder.text.setText(filteredData.get(position));
        // Takes the first character as the initial, so each title needs at least one character.
        holder.basHarf.setText(filteredData.get(position).subSequence(0,1));
        final String baslik = holder.text.getText().toString();
        holder.text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {

                // Passes the filtered position and the shown title. TabirDoldur finds the entry by
                // the title alone.
                context.TabirDoldur(position, baslik);


            }
        });
        return convertView;
    }

    static class ViewHolder
    {
        TextView text;
        TextView basHarf;
    }

    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final List<String> list = originalData;

            int count = list.size();
            final ArrayList<String> nlist = new ArrayList<String>(count);

            String filterableString ;
            int indis = 0;
            deger.clear();
            for (int i = 0; i < count; i++)
            {
                filterableString = list.get(i);
                // For example, with the full list Ayna, Balık, Kayık and the query ay, entries 0
                // and 2 match, giving titles Ayna, Kayık and indexes 0, 2.
                if (filterableString.toLowerCase().contains(filterString))
                {
                    deger.add(indis,i);
                    indis = indis + 1;
                    nlist.add(filterableString);

                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            filteredData = (ArrayList<String>)results.values;
            notifyDataSetChanged();
        }

    }
}
