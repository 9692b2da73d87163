/*
 * Shows ten rows, one per English quiz screen, and starts the screen whose index in TESTS equals
 * the tapped row's position. createExampleList must run before buildRecyclerView, because the
 * adapter is built from mExampleList. Both the row count and the click lookup come from TESTS, so
 * they cannot drift apart.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows the list of the 10 English tests and opens the matching FreeModeEnglish activity when one
 * is tapped. Each English quiz screen comes back here when its score is read.
 */
public class A200_MainActivity extends AppCompatActivity {
    public ArrayList<A1001_ExampleItem> mExampleList;
    public RecyclerView mRecyclerView;
    public A1001_ExampleAdapter mAdapter;
    public RecyclerView.LayoutManager mLayoutManager;

    /**
     * Order matters here. The index is the row position and the length sets the number of rows, so
     * adding a class adds a row and its label.
     */
    private static final Class<?>[] TESTS = {FreeModeEnglish.class, FreeModeEnglish1.class,
            FreeModeEnglish2.class, FreeModeEnglish3.class, FreeModeEnglish4.class, FreeModeEnglish5.class,
            FreeModeEnglish6.class, FreeModeEnglish7.class, FreeModeEnglish8.class, FreeModeEnglish9.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView; AppCompat throws if it is
        // requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main123);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        createExampleList();
        buildRecyclerView();
    }

    /**
     * Builds the entries "GK Test 01" through "GK Test 10" at positions 0 to 9, labelled as in
     * A100_MainActivity.
     */
    public void createExampleList() {
        mExampleList = new ArrayList<>();
        for (int i = 1; i <= TESTS.length; i++) {
            // One-digit numbers get a leading zero: i = 3 gives "GK Test 03" and i = 10 gives "GK
            // Test 10". The second text is always a single space.
            mExampleList.add(new A1001_ExampleItem((i < 10 ? "GK Test 0" : "GK Test ") + i, " "));
        }
    }

    /** Position n opens TESTS[n]: FreeModeEnglish for 0, FreeModeEnglishN for n. */
    public void buildRecyclerView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new A1001_ExampleAdapter(mExampleList);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new A1001_ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position comes from the adapter and lies in 0..9, because the list has exactly
                // TESTS.length rows.
                startActivity(new Intent(A200_MainActivity.this, TESTS[position]));
            }

            @Override
            public void onDeleteClick(int position) {
            }
        });
    }
}
