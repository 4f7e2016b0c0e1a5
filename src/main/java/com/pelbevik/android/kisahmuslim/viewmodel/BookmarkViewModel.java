/*
 * Gives the bookmarks screen the saved posts from the app's repository and relays the database's
 * live list through a MediatorLiveData.
 */
package com.pelbevik.android.kisahmuslim.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pelbevik.android.kisahmuslim.App;
import com.pelbevik.android.kisahmuslim.database.DataRepository;
import com.pelbevik.android.kisahmuslim.database.SinglePost;

import java.util.List;

public class BookmarkViewModel extends AndroidViewModel
{
    private final DataRepository dataRepository;

    private final MediatorLiveData<List<SinglePost>> bookmarks = new MediatorLiveData<>();


    public BookmarkViewModel(@NonNull Application application)
    {
        super(application);

        // Setting null gives the mediator a value, so observers receive null once before the
        // database's first list arrives.
        bookmarks.setValue(null);

        // The Application has to be the App subclass, or this cast throws ClassCastException.
        dataRepository = ((App) application).getRepository();

        LiveData<List<SinglePost>> dbBookmarks = dataRepository.getBookmarks();

        // Each list the database emits replaces the previous one as it is.
        bookmarks.addSource(dbBookmarks, bookmarks::setValue);
    }

    public LiveData<List<SinglePost>> getBookmarks()
    {
        return bookmarks;
    }
}
