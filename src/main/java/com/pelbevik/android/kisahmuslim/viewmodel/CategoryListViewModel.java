/*
 * Loads the category list over Retrofit and shares it with the UI together with a network state.
 * Both LiveData fields are created lazily by their getters. getCategories starts the first load,
 * and refresh clears the list and loads again.
 */
package com.pelbevik.android.kisahmuslim.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelbevik.android.kisahmuslim.api.RetrofitClient;
import com.pelbevik.android.kisahmuslim.api.model.Category;
import com.pelbevik.android.kisahmuslim.api.model.CategoryList;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryListViewModel extends ViewModel
{
    private MutableLiveData<List<Category>> categories;
    private MutableLiveData<NetworkState> networkState;

    public LiveData<List<Category>> getCategories()
    {
        if (categories == null)
        {
            categories = new MutableLiveData<>();
            loadCategories();
        }

        return categories;
    }

    public MutableLiveData<NetworkState> getNetworkState()
    {
        if (networkState == null)
        {
            networkState = new MutableLiveData<>();
            // Starts as LOADING so an observer that subscribes before any request sees a spinner.
            networkState.postValue(NetworkState.LOADING);
        }

        return networkState;
    }

    /**
     * Call this only after getCategories, because categories stays null until then and setValue
     * here would throw.
     */
    public void refresh()
    {
        // Clearing first shows observers an empty list while the new request runs.
        categories.setValue(new ArrayList<>());
        loadCategories();
    }

    private void loadCategories()
    {
        // Going through the getter makes sure the state object exists even if no one has asked for
        // it yet.
        getNetworkState().postValue(NetworkState.LOADING);

        Call<CategoryList> call = RetrofitClient.getInstance().getKisahMuslimService().getCategories();

        // Retrofit on Android runs the request off the main thread and delivers the callbacks on
        // the main thread, which the setValue calls below require.
        call.enqueue(new Callback<CategoryList>()
        {
            @Override
            public void onResponse(Call<CategoryList> call, Response<CategoryList> response)
            {
                // An error status or an empty body posts FAILED, so the spinner stops.
                if (response.body() != null)
                {
                    categories.setValue(response.body().getCategories());
                    // postValue is queued while setValue is immediate, so observers may see the
                    // new categories before LOADED.
                    getNetworkState().postValue(NetworkState.LOADED);
                }
                else
                {
                    // For example, a 404 reply with that reason phrase gives the message "HTTP 404
                    // Not Found".
                    getNetworkState().postValue(new NetworkState(NetworkState.Status.FAILED,
                            "HTTP " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<CategoryList> call, Throwable t)
            {
                // Network and conversion errors land here, and the previous list stays in
                // categories.
                getNetworkState().postValue(new NetworkState(NetworkState.Status.FAILED, t.getMessage()));
            }
        });
    }
}
