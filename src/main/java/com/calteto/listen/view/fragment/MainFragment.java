/*
 * Shows one of three radio lists, picked by the "title" argument: all radios, favorites or
 * listened radios, each queried as RealmResults through RealmController and copied into its own
 * adapter. getInstance stores the title, onCreate reads it and obtains the Realm, and onCreateView
 * builds the list and starts a first refresh. Tapping a row opens PlayerActivity with that radio's
 * title, image URL and stream URL. In the all-radios list the tap also marks the radio as
 * listened. Pull-to-refresh rebuilds the shown adapter after a one-second delay.
 */
package com.calteto.listen.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.calteto.listen.R;
import com.calteto.listen.adapter.FavoritesAdapter;
import com.calteto.listen.adapter.ListenedAdapter;
import com.calteto.listen.adapter.RadioAdapter;
import com.calteto.listen.db.RealmController;
import com.calteto.listen.model.Radio;
import com.calteto.listen.view.activity.PlayerActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private String title;
    private List<Radio> radioList;
    private RadioAdapter radioAdapter;
    /**
     * Used only by onRefresh to delay the reload of the shown adapter.
     */
    private Handler handler = new Handler();
    private EasyRecyclerView recyclerView;
    private boolean isNetWork = true;
    private Realm realm;
    private RealmResults<Radio> radios;
    private RealmResults<Radio> favoriteRadios;
    private RealmResults<Radio> listenedRadios;
    private FavoritesAdapter favoritesAdapter;
    private ListenedAdapter listenedAdapter;

    /**
     * Passes the title through the arguments bundle so onCreate can read it. Only "RADIOS",
     * "FAVORITES" and "LISTENINGS" get an adapter; any other title leaves the list empty and makes
     * onRefresh do nothing.
     */
    public static MainFragment getInstance(String title) {
        MainFragment mainFragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() returns null for an instance not made by getInstance, so this line would
        // throw.
        title = getArguments().getString("title");

        // Kept for the write transaction in addToListened.
        realm = RealmController.with(this).getRealm();
        RealmController.with(this).refresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);

        // All three queries and all three adapters are created whatever the title is, because
        // onRefresh reads the adapter that matches the title.
        favoriteRadios = RealmController.getInstance().getFavoriteRadios();
        listenedRadios = RealmController.getInstance().getListenedRadios();
        radios = RealmController.getInstance().getRadios();

        radioAdapter = new RadioAdapter(getContext());
        favoritesAdapter = new FavoritesAdapter(getContext());
        listenedAdapter = new ListenedAdapter(getContext());

        if (title.equals("RADIOS")) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The onRefresh call at the end of this method clears and refills this adapter one
            // second later, so the first list is replaced by a fresh copy of the same query.
            radioAdapter.addAll(getRadioList(radios));
            loadRadiosAdapter(radioAdapter);

        } else if (title.equals("FAVORITES")) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            favoritesAdapter.clear();
            favoritesAdapter.addAll(getRadioList(favoriteRadios));
            loadFavoritesAdapter(favoritesAdapter);

        } else if (title.equals("LISTENINGS")) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            listenedAdapter.clear();
            listenedAdapter.addAll(getRadioList(listenedRadios));
            loadListenedAdapter(listenedAdapter);
        }

        // Pull-to-refresh and the first load both go through onRefresh.
        recyclerView.setRefreshListener(this);
        onRefresh();
    }

    /**
     * Copies the results into a plain ArrayList, which fixes which items the adapter holds until
     * the next refresh. Empty results give an empty list.
     */
    private List<Radio> getRadioList(RealmResults<Radio> results) {
        List<Radio> radios = new ArrayList<>();
        for (Radio r : results) {
            radios.add(r);
        }

        return radios;
    }

    private void loadFavoritesAdapter(final RecyclerArrayAdapter<Radio> adapter) {

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), PlayerActivity.class);
                jumpRadio(intent, adapter, position);
            }
        });

    }


    private void loadRadiosAdapter(final RecyclerArrayAdapter<Radio> adapter) {

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), PlayerActivity.class);
                jumpRadio(intent, adapter, position);
                // The player is started first, and only then is the radio flagged as listened.
                addToListened(adapter, position);
            }
        });

    }

    private void loadListenedAdapter(final RecyclerArrayAdapter<Radio> adapter) {

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), PlayerActivity.class);
                jumpRadio(intent, adapter, position);
            }
        });

    }

    /**
     * position is the clicked row's index in the adapter, so the extras describe the radio shown
     * in that row.
     */
    private void jumpRadio(Intent intent, RecyclerArrayAdapter<Radio> adapter, int position) {
        intent.putExtra("radioTitle", adapter.getItem(position).getRadioTitle());
        intent.putExtra("radioImageUrl", adapter.getItem(position).getRadioImageUrl());
        intent.putExtra("radioStreamUrl", adapter.getItem(position).getRadioStreamUrl());
        startActivity(intent);
    }

    private void addToListened(RecyclerArrayAdapter<Radio> adapter, final int position) {

        // The adapter holds the Realm objects taken from the results, so this item is the one
        // Realm returned.
        final Radio radio = adapter.getItem(position);
        // Realm only allows changes to a managed object inside a write transaction, so setListened
        // must come after beginTransaction.
        realm.beginTransaction();
        radio.setListened(true);
        realm.copyToRealmOrUpdate(radio);
        realm.commitTransaction();

    }

    /**
     * Re-reads the radios results kept since initView instead of querying again, because Realm
     * keeps RealmResults up to date.
     */
    private void radioList() {
        radioList = getRadioList(radios);
        radioAdapter.addAll(radioList);
    }

    @Override
    public void onRefresh() {
        // The reload runs 1000 ms after the call. For example, a pull at time t clears and refills
        // the adapter at t + 1 s.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (title.equals("RADIOS")) {
                    radioAdapter.clear();
                    radioList();

                } else if (title.equals("FAVORITES")) {
                    favoritesAdapter.clear();
                    // Favorites and listened radios are queried again on each refresh, while the
                    // full radio list reuses its stored results.
                    favoriteRadios = RealmController.getInstance().getFavoriteRadios();
                    favoritesAdapter.addAll(getRadioList(favoriteRadios));

                } else if (title.equals("LISTENINGS")) {
                    listenedAdapter.clear();
                    listenedRadios = RealmController.getInstance().getListenedRadios();
                    listenedAdapter.addAll(getRadioList(listenedRadios));
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
