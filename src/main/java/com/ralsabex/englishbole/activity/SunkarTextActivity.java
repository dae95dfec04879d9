/*
 * Shows the lessons of one category as a single-column list, mixing native ad rows in, and opens
 * FinalActivity when a row is tapped. onCreate sets up the Facebook SDK, the banner and
 * full-screen mode. It then picks a lesson list from LessonStore using the static category and
 * shares that list through LessonStore.currentList before giving it to the inner adapter. A tap
 * first records the item in LessonStore.selectedItem. It then either goes through
 * InterstitialAds.AdShowQue or starts FinalActivity directly with the row index as the "pos"
 * extra.
 */
package com.ralsabex.englishbole.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.R;
import com.ralsabex.englishbole.dataFile.LessonItem;
import com.ralsabex.englishbole.dataFile.LessonStore;

import java.util.ArrayList;
import java.util.List;

public class SunkarTextActivity extends AppCompatActivity {

    /**
     * Read only in onCreate. SunkarEnglishActivity sets it to the tapped row; static, so the new
     * instance that FinalActivity's back opens shows the same category.
     */
    static int category;
    RecyclerView recyclerView;
    ConnectionDetector connection;
    ArrayList<LessonItem> texts;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunkar_text);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);

        // Kept as a field because the adapter's click handlers use it later to choose between the
        // ad path and direct navigation.
        connection=new ConnectionDetector(this);
        RelativeLayout top = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, top);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView back=findViewById(R.id.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SunkarTextActivity.this.finish();
            }
        });

        recyclerView=findViewById(R.id.recycler_view);
        // Starts empty so that a category outside 0 to 23 matches no branch below and the screen
        // shows an empty list instead of failing on a null list.
        texts = new ArrayList<>();

        // Each branch builds a fresh LessonStore and takes the list for that exact category
        // number, for example category 5 gives lessonsOfCategory5().
        if(category==0){
            texts = new LessonStore().lessonsOfCategory0();
        }
        else if(category==1){
            texts = new LessonStore().lessonsOfCategory1();
        }
        else if(category==2){
            texts = new LessonStore().lessonsOfCategory2();
        }
        else if(category==3){
            texts = new LessonStore().lessonsOfCategory3();
        }
        else if(category==4){
            texts = new LessonStore().lessonsOfCategory4();
        }
        else if(category==5){
            texts = new LessonStore().lessonsOfCategory5();
        }
        else if(category==6){
            texts = new LessonStore().lessonsOfCategory6();
        }
        else if(category==7){
            texts = new LessonStore().lessonsOfCategory7();
        }
        else if(category==8){
            texts = new LessonStore().lessonsOfCategory8();
        }
        else if(category==9){
            texts = new LessonStore().lessonsOfCategory9();
        }
        else if(category==10){
            texts = new LessonStore().lessonsOfCategory10();
        }
        else if(category==11){
            texts = new LessonStore().lessonsOfCategory11();
        }
        else if(category==12){
            texts = new LessonStore().lessonsOfCategory12();
        }
        else if(category==13){
            texts = new LessonStore().lessonsOfCategory13();
        }
        else if(category==14){
            texts = new LessonStore().lessonsOfCategory14();
        }
        else if(category==15){
            texts = new LessonStore().lessonsOfCategory15();
        }
        else if(category==16){
            texts = new LessonStore().lessonsOfCategory16();
        }
        else if(category==17){
            texts = new LessonStore().lessonsOfCategory17();
        }
        else if(category==18){
            texts = new LessonStore().lessonsOfCategory18();
        }
        else if(category==19){
            texts = new LessonStore().lessonsOfCategory19();
        }
        else if(category==20){
            texts = new LessonStore().lessonsOfCategory20();
        }
        else if(category==21){
            texts = new LessonStore().lessonsOfCategory21();
        }
        else if(category==22){
            texts = new LessonStore().lessonsOfCategory22();
        }
        else if(category==23){
            texts = new LessonStore().lessonsOfCategory23();
        }


        // The same list object goes to the static field and to the adapter, so a "pos" index taken
        // from the adapter refers to the same position in LessonStore.currentList.
        LessonStore.currentList=texts;
        SunkarTextAdapter adapter=new SunkarTextAdapter(this, texts);

        // A grid with a span count of 1 lays rows out one per line, like a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen; it starts a new
        // SunkarEnglishActivity on top, and this instance stays in the back stack.
        startActivity(new Intent(this, SunkarEnglishActivity.class));
    }

    /**
     * Inner (non-static) class so that bind and click code can reach the activity's connection
     * field and use SunkarTextActivity.this as the context for ads and intents.
     */
    class SunkarTextAdapter extends RecyclerView.Adapter<SunkarTextAdapter.TextRowHolder> {

        private Context context;
        private List<LessonItem> items;


        public SunkarTextAdapter(Context context, List<LessonItem> items) {
            this.context = context;
            this.items = items;
        }
        @NonNull
        @Override
        public TextRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TextRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TextRowHolder holder, final int i) {

            // every fourth row (except the first) shows a native ad
            if(i%4==0&&i!=0) {
                // A new SmallCommon is made on every bind of an ad position, and it fills this
                // holder's container and placeholder views.
                holder.adRow.setVisibility(View.VISIBLE);
                new SmallCommon(SunkarTextActivity.this, holder.adContainer,
                        holder.adPlaceholder);
            } else {
                // Holders are recycled, so the ad row must be hidden explicitly here; otherwise a
                // holder that last showed position 4 would keep its ad visible when rebound to
                // position 5.
                holder.adRow.setVisibility(View.GONE);
            }

            // Declared final so the click listener below can capture the exact item bound to this
            // row.
            final LessonItem item=items.get(i);

            holder.titleText.setText(item.getTitle());
            holder.subtitleText.setText(item.getSubtitle());
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Set before either navigation path, because the AdShowQue call carries no
                    // "pos" extra and this static field is the only record of the choice on that
                    // path.
                    LessonStore.selectedItem = item;

                    // With a connection and AdLoadedFlag false, the request goes through AdShowQue
                    // with FinalActivity as the target; in every other case FinalActivity starts
                    // at once with "pos" set to the bound index i.
                    if(connection.isConnectingToInternet()) {
                        if (!InterstitialAds.AdLoadedFlag) {
                            InterstitialAds.AdShowQue(SunkarTextActivity.this, SunkarTextActivity.this,
                                    FinalActivity.class, "");
                        } else {
                            Intent in = new Intent(SunkarTextActivity.this, FinalActivity.class);
                            in.putExtra("pos", i);
                            startActivity(in);
                        }

                    }else {
                        Intent in = new Intent(SunkarTextActivity.this, FinalActivity.class);
                        in.putExtra("pos", i);
                        startActivity(in);
                    }


                }
            });

        }

        @Override
        public int getItemCount() {
            // Row count is the lesson count, and ad rows are drawn inside existing rows, so they
            // add none; 10 lessons still give 10 rows, with ads at rows 4 and 8.
            return items.size();
        }

        /**
         * Looks up the row views once. adContainer and adPlaceholder are the views handed to
         * SmallCommon for ad rows.
         */
        public class TextRowHolder extends RecyclerView.ViewHolder {
            public TextView titleText,subtitleText;
            public RelativeLayout rowLayout,adRow;
            public ImageView adPlaceholder;
            FrameLayout adContainer;


            public TextRowHolder(View view) {
                super(view);

                titleText=view.findViewById(R.id.txttwo);
                subtitleText=view.findViewById(R.id.txttwo2);
                rowLayout=view.findViewById(R.id.ril);

                adRow=view.findViewById(R.id.main1);
                adPlaceholder=view.findViewById(R.id.imageView);
                adContainer=view.findViewById(R.id.adbanner);
            }
        }
    }
}
