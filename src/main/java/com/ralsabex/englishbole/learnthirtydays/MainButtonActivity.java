/*
 * Lists the main buttons built by Global.SetData, and on a tap opens SubButtonActivity for the
 * chosen entry. onCreate sets up the SDK, a banner and a native ad slot, fills
 * Global.mainButtonModelArrayList, and binds that list through MainButtonAdapter. The click
 * handler stores the chosen index in AppPrefs and that entry's ButtonModel list in the static
 * AllKeyStore.buttonModels, where the next screen can read them.
 */
package com.ralsabex.englishbole.learnthirtydays;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.AdClass.InterstitialAds;
import com.ralsabex.englishbole.AdClass.SmallCommon;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.AppPrefs;
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.activity.Start_First_Activity;

import java.util.ArrayList;

public class MainButtonActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    MainButtonAdapter adapter;
    AppPrefs appPrefs;
    ImageView backButton;
    ConnectionDetector connection;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_button);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);

        RelativeLayout top = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this,top);

        FrameLayout frameLayout = findViewById(R.id.adbanner);
        ImageView imageView = findViewById(R.id.imageView);
        new SmallCommon(this,frameLayout,imageView);

        connection=new ConnectionDetector(this);

        appPrefs=new AppPrefs(this);

        // Must run before the adapter is built, since the adapter keeps this static list and the
        // click handler reads it again by index.
        Global.SetData();

        recyclerView = findViewById(R.id.rv_mainbtn);
        adapter=new MainButtonAdapter(this,Global.mainButtonModelArrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);



        backButton=findViewById(R.id.ic_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainButtonActivity.this.finish();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back always leads to Start_First_Activity, and finish() removes this screen instead of
        // leaving it under the new one.
        startActivity(new Intent(this, Start_First_Activity.class));
        finish();
    }

    public class MainButtonAdapter extends RecyclerView.Adapter<ButtonViewHolder>{

        ArrayList<MainButtonModel> models;
        /**
         * Overwritten on every bind, so after binding it holds only the last row bound; the click
         * handler does not use it and re-reads its entry from the Global list.
         */
        MainButtonModel currentModel;
        MainButtonActivity activity;


        public MainButtonAdapter(MainButtonActivity activity,ArrayList<MainButtonModel> models ){
            this.models=models;
            this.activity=activity;
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default, so all rows share one view type and one layout.
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(ButtonViewHolder holder, final int i) {

            currentModel=models.get(i);

            holder.button.setText(currentModel.getName());

            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Looks the entry up in the Global list by the index captured at bind time;
                    // this is the same list given to the adapter at creation.
                    MainButtonModel model=Global.mainButtonModelArrayList.get(i);

                    if(connection.isConnectingToInternet()) {
                        if (!InterstitialAds.AdLoadedFlag) {
                            InterstitialAds.AdShowQue(MainButtonActivity.this, MainButtonActivity.this,
                                    SubButtonActivity.class, "Fail");
                        } else {
                            startActivity(new Intent(MainButtonActivity.this, SubButtonActivity.class));
                            // On both direct paths the screen finishes right after starting
                            // SubButtonActivity.
                            finish();
                        }

                    }else {
                        startActivity(new Intent(MainButtonActivity.this, SubButtonActivity.class));
                        finish();
                    }



                    // These run after the navigation calls but inside the same click handler, and
                    // startActivity only queues the launch. The index is stored as text, so the
                    // third row gives "2".
                    appPrefs.setSelectedDay(String.valueOf(i));
                    AllKeyStore.buttonModels = model.getButtonModels();
                }
            });



        }

        @Override
        public ButtonViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.button_main_row,parent,false));
        }


    }

}
