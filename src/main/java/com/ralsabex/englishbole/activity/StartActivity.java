/*
 * Runs the app's home screen and the exit dialog that lists other apps. onCreate starts the
 * Facebook SDK and event logging, wires the four home buttons and loads the native and banner ads.
 * A back press opens the exit dialog: list_data rebuilds the static allApps list, ExitAppAdapter
 * shows it in a single horizontally scrolling row, and tapping a row opens that package's Play
 * Store page. The Start button and the dialog's yes button use the same navigation rule: when
 * online and InterstitialAds.AdLoadedFlag is false, the target class goes to
 * InterstitialAds.AdShowQue; otherwise the target activity starts directly and this one finishes.
 */
package com.ralsabex.englishbole.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.englishbole.AdClass.BannerAd;
import com.ralsabex.englishbole.AdClass.BigNativeAddWithAnimation;
import com.ralsabex.englishbole.AdClass.InterstitialAds;
import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.CommonPlace.ConnectionDetector;
import com.ralsabex.englishbole.ExitScreenadapter.ComanAllApp;
import com.ralsabex.englishbole.ExitSkip.ExitScreenActivity;
import com.ralsabex.englishbole.R;

import java.util.ArrayList;
import java.util.Collections;

public class StartActivity extends AppCompatActivity {

    /**
     * Static list shared by list_data, populateData, the adapter and its row click handlers; it
     * holds whatever was last written, and it survives across StartActivity instances.
     */
    public static ArrayList<ComanAllApp> allApps = new ArrayList<>();
    /**
     * Static reference to the most recently created StartActivity, set in onCreate and passed as
     * the second argument to AdShowQue.
     */
    public static AppCompatActivity activity;
    ExitAppAdapter mAppAdapter;
    RecyclerView mGridview;
    ConnectionDetector connection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // SDK initialisation comes before activateApp and the ad calls below, which depend on it.
        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AllKeyStore.TestDeviceFB);

        activity = this;
        // Read by the Start and exit-dialog click handlers to choose between the ad path and
        // direct navigation.
        connection = new ConnectionDetector(StartActivity.this);
        findcontrol();

        // Runs before any dialog opens; the first list_data call clears these entries.
        populateData();
        BigNativeAddWithAnimation.NativeBannerAdd(this, findViewById(R.id.BannerContainer),findViewById(R.id.imgFreeApp));
        BannerAd.BannerAdd(StartActivity.this, findViewById(R.id.adViewContainer));
    }
    private void findcontrol() {
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, or with the flag already true, the next screen opens at once; only the
                // online, flag-false case goes through AdShowQue.
                if (connection.isConnectingToInternet()) {
                    if (InterstitialAds.AdLoadedFlag == false) {
                        // This branch neither starts an activity nor finishes this one; both are
                        // left to AdShowQue.
                        InterstitialAds.AdShowQue( StartActivity.this,activity, Start_First_Activity.class, "Fail");
                    } else {
                        startActivity(new Intent(StartActivity.this, Start_First_Activity.class));
                        // Finishing drops this screen, and Start_First_Activity's back handler
                        // creates a new StartActivity rather than returning to this instance.
                        finish();
                    }
                } else {
                    startActivity(new Intent(StartActivity.this, Start_First_Activity.class));
                    finish();
                }
            }
        });
        findViewById(R.id.moreapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllKeyStore.moreApps(StartActivity.this);

            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
AllKeyStore.ShareApp(StartActivity.this);
            }
        });
        findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllKeyStore.ratingDialog(StartActivity.this);
            }
        });

    }
    /**
     * Opens the Play Store page for the package, e.g. "com.ralsabex.kycmobile" gives
     * ...details?id=com.ralsabex.kycmobile.
     */
    private void getApp(String pack) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pack)));
    }
    @Override
    public void onBackPressed() {
       showExitDialog();
        // Must run after showExitDialog, which assigns mGridview; on the first back press
        // mGridview is null until then.
        runAnimationAgain();
    }
    /**
     * Binds the exit-dialog rows. It receives allApps itself, so position indexes both
     * apps and allApps.
     */
    public class ExitAppAdapter extends RecyclerView.Adapter<ExitAppAdapter.MyViewHolder> {
        Context mContext;
        ArrayList<ComanAllApp> apps;

        public ExitAppAdapter(ArrayList<ComanAllApp> apps, Context context) {

            this.apps = apps;
            mContext = context;

        }

        /**
         * Shared by every bind, not tied to a position: it steps 0 to 5, choosing roundborder1 to
         * roundborder6, then wraps. On the first pass rows 0 to 5 get borders 1 to 6 and row 6
         * gets border 1 again. A row rebound after scrolling takes the next border in this
         * sequence, so its colour can change.
         */
        int counter = 0;

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int pos) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // The marquee only scrolls when the TextView is single-line and selected, so all three
            // settings below are needed together.
            Animation marquee1 = AnimationUtils.loadAnimation(mContext, R.anim.leftright);
            holder.mAppname.setAnimation(marquee1);
            holder.mAppname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.mAppname.setSingleLine(true);
            holder.mAppname.setSelected(true);

            // Each row is set from apps at the same position; getLogo returns a drawable resource
            // id.
            holder.mAppicon.setImageResource(apps.get(position).getLogo());
            holder.mAppname.setText(apps.get(position).getAppName());

            if (counter == 0) {
                holder.rl_parent.setBackgroundResource(R.drawable.roundborder1);
                counter++;
            } else if (counter == 1) {
                holder.rl_parent.setBackgroundResource(R.drawable.roundborder2);
                counter++;
            } else if (counter == 2){
                holder.rl_parent.setBackgroundResource(R.drawable.roundborder3);
                counter++;
            }
            else if (counter == 3) {
                holder.rl_parent.setBackgroundResource(R.drawable.roundborder4);
                counter++;
            } else if (counter == 4) {
                holder.rl_parent.setBackgroundResource(R.drawable.roundborder5);
                counter++;
            }  else if (counter == 5) {
                holder.rl_parent.setBackgroundResource(R.drawable.roundborder6);
                counter=0;
            }

            holder.rl_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads allApps rather than apps; both are the same list, since
                    // showExitDialog passes allApps.
                    getApp(allApps.get(position).getPackageName());
                    // Logs at error level under the tag "pack".
                    Log.e("pack", "onTouch: " + allApps.get(position).getPackageName());
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the list size, so any change to allApps shows up here.
            return apps.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView mAppicon;
            TextView mAppname;
            RelativeLayout rl_parent;

            public MyViewHolder(View view) {
                super(view);
                mAppicon = view.findViewById(R.id.appicon);
                mAppname = view.findViewById(R.id.appname);
                rl_parent = view.findViewById(R.id.rl_parent);
            }
        }
    }
    public void showExitDialog() {
        final Dialog dialog = new Dialog(StartActivity.this);
        // Removes the default window background, so only the inflated layout draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog1);

        // runAnimationAgain reads this field, so it must be set before that call.
        mGridview =dialog.findViewById(R.id.grid);

        // Must run before the adapter is built: it clears and reshuffles allApps, so each opening
        // of the dialog shows a new order.
        list_data();
        // A span count of 1 with horizontal orientation gives one row that scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mGridview.setLayoutManager(layoutManager);

        mAppAdapter = new ExitAppAdapter(allApps, this);
        mGridview.setAdapter(mAppAdapter);
        final Button yesbtn = dialog.findViewById(R.id.btn_yes);
        final Button nobtn = dialog.findViewById(R.id.btn_no);
        final Button btn_rate = dialog.findViewById(R.id.btn_rate);

        // Window attributes are set after show(); the current ones are copied first so only width,
        // height and gravity change.
        dialog.show();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The dialog takes the full screen width and 80% of its height, e.g. on a 1080x1920
        // display it becomes 1080x1536 pixels.
        int dialogWindowWidth = (int) (screenWidth * 1.0f);
        int dialogWindowHeight = (int) (screenHeight * 0.8f);
        lp.width = dialogWindowWidth;
        lp.height = dialogWindowHeight;
        lp.gravity = Gravity.CENTER_VERTICAL;// Optional parameters to set dialog window position
        dialog.getWindow().setAttributes(lp);

        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first on every path, including the AdShowQue one.
                dialog.dismiss();
                if (connection.isConnectingToInternet()) {
                    if (InterstitialAds.AdLoadedFlag == false) {
                        InterstitialAds.AdShowQue( StartActivity.this,activity, ExitScreenActivity.class, "Fail");
                    } else {
                        startActivity(new Intent(StartActivity.this, ExitScreenActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(StartActivity.this, ExitScreenActivity.class));
                    finish();
                }
            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rating dialog and then dismisses the exit dialog.
                AllKeyStore.ratingDialog(StartActivity.this);
                dialog.dismiss();
            }
        });
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }

    /**
     * Clears allApps, adds fifteen fixed entries and shuffles them in place, so adapter positions
     * follow the shuffled order.
     */
    public void list_data() {
        allApps.clear();

        allApps.add(new ComanAllApp("KYC Mobile", "com.ralsabex.kycmobile",R.drawable.ad1 ));
        allApps.add(new ComanAllApp("All Sim USSD", "com.ralsabex.allsimussd",R.drawable.ad2));
        allApps.add(new ComanAllApp("Voter ID Online Services", "com.ralsabex.voterid", R.drawable.ad3));
        allApps.add(new ComanAllApp("My Photo Phone Dialer","com.ralsabex.myphotophone", R.drawable.ad4));
        allApps.add(new ComanAllApp("OTG USB Driver For Android","com.ralsabex.otgusb", R.drawable.ad5));
        allApps.add(new ComanAllApp("Document Scanner : Camera Scanner", "com.ralsabex.documentscanner", R.drawable.ad6));
        allApps.add(new ComanAllApp("All Village Map", "com.ralsabex.allvillagemap", R.drawable.ad7));
        allApps.add(new ComanAllApp("Brightleaf -  DSLR Camera - Blur Effect","com.ralsabex.dslrcamera", R.drawable.ad8));
        allApps.add(new ComanAllApp("Electro Drum Pads","com.ralsabex.electrodrum", R.drawable.ad9));
        allApps.add(new ComanAllApp("Atal Ayushman Uttarakhand Yojana", "com.ralsabex.atalayushman", R.drawable.ad10));
        allApps.add(new ComanAllApp("GPS Route Maps & Navigation, Driving Directions", "com.ralsabex.gpsroutemap", R.drawable.ad11));
        allApps.add(new ComanAllApp("All FM Radio Stations : World Radio FM ", "com.ralsabex.allfmradiostation", R.drawable.ad12));
        allApps.add(new ComanAllApp("Indian Railway Train Status", "com.ralsabex.indianrailway", R.drawable.ad13));
        allApps.add(new ComanAllApp("True Caller Name & Location",  "com.ralsabex.truecaller", R.drawable.ad14));
        allApps.add(new ComanAllApp("Set Caller Tune – New Ringtone 2019", "com.ralsabex.setcallertune", R.drawable.ad15));

        Collections.shuffle(allApps);
    }
    /**
     * Appends twelve identical entries without clearing. Because allApps is static, each onCreate
     * before a list_data call adds another twelve.
     */
    private void populateData() {
        // fill allApps with placeholder entries
        for (int i = 0; i < 12; i++) {
            allApps.add(new ComanAllApp("KYC Mobile", "com.ralsabex.kycmobile",R.drawable.ad1 ));

        }
    }

    /**
     * Loads the right-to-left layout animation and schedules it, so it plays on the grid's next
     * layout pass.
     */
    private void runAnimationAgain() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(StartActivity.this, R.anim.layout_animation_right_to_left);
        mGridview.setLayoutAnimation(controller);
        mGridview.scheduleLayoutAnimation();
    }
}
