// Stand-in for the zcx helper library's recycler adapter (not served by any registry): written from
// this app's callers. Each Item class is drawn by the ViewHolder class registered for it.
package com.zcx.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.bound.BoundView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.ViewHolder> {

    public static class Item {
    }

    public abstract static class ViewHolder<T extends Item> extends RecyclerView.ViewHolder {
        protected Context context;
        protected Object object;

        public ViewHolder(AppRecyclerAdapter adapter, Context context, View view) {
            super(view);
            this.context = context;
            this.object = adapter.object;
        }

        public boolean reuse() {
            return true;
        }

        public abstract int resourceId();

        public abstract void load(int position, T item);
    }

    private final Object object;
    private final Context context;
    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<Class<?>> holderClasses = new ArrayList<>();
    private List<? extends Item> list = new ArrayList<>();

    /** @param object the Context (a screen) that the holders draw in */
    public AppRecyclerAdapter(Object object) {
        this.object = object;
        this.context = (Context) object;
    }

    public void addItemHolder(Class<? extends Item> itemClass, Class<? extends ViewHolder> holderClass) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
    }

    public void setList(List<? extends Item> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = itemClasses.indexOf(list.get(position).getClass());
        if (type < 0)
            throw new IllegalStateException("no holder for " + list.get(position).getClass().getName());
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Class<?> holderClass = holderClasses.get(viewType);
            // A first holder on a bare view tells which layout to inflate; the real one holds it.
            int layout = newHolder(holderClass, new View(context)).resourceId();
            ViewHolder holder = newHolder(holderClass, LayoutInflater.from(context).inflate(layout, parent, false));
            bind(holder, holderClass);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(holder.reuse());
        holder.load(position, list.get(position));
    }

    private ViewHolder newHolder(Class<?> holderClass, View view) throws ReflectiveOperationException {
        return (ViewHolder) holderClass.getConstructor(AppRecyclerAdapter.class, Context.class, View.class)
                .newInstance(this, context, view);
    }

    /** Sets each @BoundView field of the holder, static ones too, to the view of that id. */
    private static void bind(ViewHolder holder, Class<?> type) throws IllegalAccessException {
        for (; type != null && type != ViewHolder.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                BoundView bound = field.getAnnotation(BoundView.class);
                if (bound == null)
                    continue;
                View view = holder.itemView.findViewById(bound.value());
                field.setAccessible(true);
                field.set(holder, view);
                if (bound.isClick())
                    view.setOnClickListener((View.OnClickListener) holder);
            }
        }
    }
}
