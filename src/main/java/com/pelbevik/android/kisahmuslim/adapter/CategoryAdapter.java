/*
 * Shows the category list passed in at construction. Each row binds one Category and a new
 * CategoryHandlers through data binding. The adapter sends no change notifications, so it draws
 * only what the list holds when the RecyclerView asks.
 */
package com.pelbevik.android.kisahmuslim.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.api.model.Category;
import com.pelbevik.android.kisahmuslim.databinding.CategoryItemBinding;
import com.pelbevik.android.kisahmuslim.handlers.CategoryHandlers;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryItemViewHolder> {
  /**
   * Must be non-null, since getItemCount calls size on it.
   */
  List<Category> categories;

  public CategoryAdapter(List<Category> categories) {
    this.categories = categories;
  }

  @NonNull @Override
  public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    CategoryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_category, parent, false);
    return new CategoryItemViewHolder(itemBinding);
  }

  @Override public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
    holder.binding.setCategory(categories.get(position));
    // A fresh handler object is created on every bind, not once per holder.
    holder.binding.setHandler(new CategoryHandlers());
  }

  @Override public int getItemCount() {
    return categories.size();
  }

  class CategoryItemViewHolder extends RecyclerView.ViewHolder {
    CategoryItemBinding binding;

    public CategoryItemViewHolder(CategoryItemBinding itemBinding) {
      super(itemBinding.getRoot());
      binding = itemBinding;
    }
  }
}
