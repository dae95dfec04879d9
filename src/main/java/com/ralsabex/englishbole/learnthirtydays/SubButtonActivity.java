/*
 * Shows the list of link buttons for the day chosen earlier, and opens the linked page when one is
 * tapped. onCreate sets up the ad views and binds the shared AllKeyStore.buttonModels list to a
 * RecyclerView through the inner SubButtonAdapter. It also titles the screen from the days array,
 * using the selected day read from AppPrefs. A tap stores that button's link with
 * AppPrefs.setFileName for WebViewActivity to read. It then either hands the launch to
 * InterstitialAds.AdShowQue or starts WebViewActivity directly.
 */
package com.ralsabex.englishbole.learnthirtydays;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.util.ArrayList;

public class SubButtonActivity extends AppCompatActivity{


    /**
     * Same list object as AllKeyStore.buttonModels, assigned in onCreate, so the adapter shows
     * whatever that shared list holds when rows are bound.
     */
    ArrayList<ButtonModel> buttonModels;
    SubButtonAdapter adapter;
    RecyclerView recyclerView;
    ImageView backButton;
    ConnectionDetector connection;
    AppPrefs appPrefs;
    TextView titleText;
    /**
     * Index of the selected day, parsed in onCreate. Because it is static, it keeps the last
     * parsed value after this activity finishes and can be read from other classes.
     */
    public static int id;
    /**
     * Screen titles indexed from zero: there are 28 entries, so days[0] is the first day and valid
     * indexes run from 0 to 27.
     */
    public static String[] days={
            "1.One Day (पहले दिन)","2.Two Day (दूसरा दिन)", "3.Three Day (तीसरा दिन)",
            "4.Four Day (चौथे दिन)","5.Five Day (पांचवें दिन)","6.Six Day (छठे दिन)",
            "7.Seven Day (सातवें दिन)","8.Eight Day (आठवें दिन)","9.Nine Day (नौवें दिन)",
            "10.Ten Day (दसवें दिन)","11.Eleven Day (ग्यारहवें दिन)","12.Twelve Day (बारहवें दिन)",
            "13.Thirteen Day (तेरहवें दिन)","14.Fourteen Day (चौदहवें दिन)","15.Fifteen Day (पंद्रहवें दिन)",
            "16.Sixteen Day (सोलहवें दिन)","17.Seventeen Day (सत्रहवें दिन)","18.Eighteen Day (अठारहवें दिन)",
            "19.Nineteen Day (उन्नीसवें दिन)","20.Twenty Day (बीसवें दिन)","21.Twenty One Day (इक्कीसवें दिन)",
            "22.Twenty Two Day (बाईस दिन)","23.Twenty Three Day (तेईस दिन)","24.Twenty Four Day (चौबिस दिन)",
            "25.Twenty Five Day (पच्चीस दिन)","26.Twenty Six Day (छब्बीस दिन)","27.Twenty Seven Day (सत्ताईस दिन)",
            "28.Twenty Eight Day (अट्ठाईस दिन)"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_button);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);
        RelativeLayout relativeLayout = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(SubButtonActivity.this,relativeLayout);
        // Used by the adapter's click handler to choose between the ad path and a direct launch.
        connection=new ConnectionDetector(SubButtonActivity.this);
        // Supplies the selected day here and receives the tapped link in the click handler.
        appPrefs=new AppPrefs(SubButtonActivity.this);

        FrameLayout adbanner = findViewById(R.id.adbanner);
        ImageView img_adbanner = findViewById(R.id.imageView);
        new SmallCommon(SubButtonActivity.this, adbanner, img_adbanner);

        // The shared AllKeyStore list itself, so the adapter and AllKeyStore hold the same list
        // object.
        buttonModels=AllKeyStore.buttonModels;
        Log.e("buton model size 2",""+buttonModels.size());
        recyclerView = findViewById(R.id.rv_mainbtn);
        // The adapter keeps a reference to buttonModels rather than its own list, and as an inner
        // class it also uses this activity's connection and appPrefs fields.
        adapter = new SubButtonAdapter(SubButtonActivity.this, buttonModels);
        recyclerView.setLayoutManager(new LinearLayoutManager(SubButtonActivity.this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        backButton=findViewById(R.id.ic_back);
        titleText=findViewById(R.id.txt);

        // parseInt throws NumberFormatException if the stored day is not a plain decimal integer,
        // so the value saved under this key must be a number.
        id=Integer.parseInt(appPrefs.getSelectedDay());

        // Every branch, the final else included, sets the title to days[id], so id must lie
        // between 0 and 27. For example, a stored "3" selects the fourth entry.
        if (id==0){
            titleText.setText(days[id]);
        }else if (id==1){
            titleText.setText(days[id]);

        }else if (id==2){
            titleText.setText(days[id]);

        }else if (id==3){
            titleText.setText(days[id]);

        }else if (id==4){
            titleText.setText(days[id]);

        }else if (id==5){
            titleText.setText(days[id]);


        }else if (id==6){
            titleText.setText(days[id]);


        }else if (id==7){
            titleText.setText(days[id]);



        }else if (id==8){
            titleText.setText(days[id]);


        }else if (id==9){
            titleText.setText(days[id]);



        }else if (id==10){
            titleText.setText(days[id]);


        }else if (id==11){
            titleText.setText(days[id]);

        }else if (id==12){
            titleText.setText(days[id]);

        }else if (id==13){
            titleText.setText(days[id]);

        }else if (id==14){
            titleText.setText(days[id]);

        }else if (id==15){
            titleText.setText(days[id]);

        }else if (id==16){
            titleText.setText(days[id]);

        }else if (id==17){
            titleText.setText(days[id]);

        }else if (id==18){
            titleText.setText(days[id]);

        }else if (id==19){
            titleText.setText(days[id]);

        }else if (id==20){
            titleText.setText(days[id]);

        }else if (id==21){
            titleText.setText(days[id]);

        }else if (id==22){
            titleText.setText(days[id]);

        }else if (id==23){
            titleText.setText(days[id]);

        }else if (id==24){
            titleText.setText(days[id]);

        }else if (id==25){
            titleText.setText(days[id]);

        }else if (id==26){
            titleText.setText(days[id]);

        }else if (id==27){
            titleText.setText(days[id]);

        }else {
            titleText.setText(days[id]);

        }

        // The on-screen back icon only finishes this activity and does not start
        // MainButtonActivity the way onBackPressed does.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back opens MainButtonActivity and closes this screen.
        startActivity(new Intent(SubButtonActivity.this, MainButtonActivity.class));
        finish();
    }


    public void AdsClick(int value) {}


    /**
     * Renders one button_row per ButtonModel, and gives each row a click handler that stores the
     * row's link and moves on to the web page.
     */
    public class SubButtonAdapter extends RecyclerView.Adapter<ButtonViewHolder>{
        ArrayList<ButtonModel> buttons;
        /**
         * Overwritten on every bind, so it only ever holds the most recently bound row, which is
         * why click handlers do not use it.
         */
        ButtonModel currentButton;
        SubButtonActivity activity;

        public SubButtonAdapter(SubButtonActivity activity,ArrayList<ButtonModel> buttons) {
            this.buttons=buttons;
            this.activity=activity;
        }

        @Override
        public int getItemCount() {
            return buttons.size();
        }

        @Override
        public void onBindViewHolder(ButtonViewHolder holder, final int position) {
            // The label comes from getName. The link comes from getLink and is only read when the
            // row is clicked.
            currentButton = buttons.get(position);
            holder.button.setText(currentButton.getName());

            holder.button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Looks the model up again by the position captured at bind time, because by
                    // click time currentButton may belong to a different row.
                    final ButtonModel thisButton = buttons.get(position);
                    // When there is a connection and the interstitial flag is not set, the launch
                    // goes through InterstitialAds.AdShowQue with WebViewActivity as the target. A
                    // set flag, or no connection, opens WebViewActivity at once and finishes this
                    // list.
                    if (connection.isConnectingToInternet()) {
                        if (!InterstitialAds.AdLoadedFlag){
                            InterstitialAds.AdShowQue(SubButtonActivity.this, SubButtonActivity.this,
                                    WebViewActivity.class, "Fail");
                        }else {
                            startActivity(new Intent(SubButtonActivity.this, WebViewActivity.class));
                            finish();
                        }
                    }else {
                        startActivity(new Intent(SubButtonActivity.this, WebViewActivity.class));
                        finish();
                    }

                    // Runs after the launch call but before the handler returns. startActivity
                    // only queues the launch, so in the direct paths WebViewActivity's onCreate
                    // reads getFileName after the link is stored.
                    appPrefs.setFileName(thisButton.getLink());
                }
            });
        }

        @Override
        public ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false, because the RecyclerView attaches the row view
            // itself.
            return new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.button_row,parent,false));
        }
    }

}
