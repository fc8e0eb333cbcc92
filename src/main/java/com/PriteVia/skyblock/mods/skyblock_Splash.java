/*
 * Runs the startup screen: it checks this app's package name against a value decrypted at launch,
 * configures the ad SDKs, and queues a request whose response stores ad unit ids through
 * applyAdConfig. It then fetches three JSON files in a fixed chain, each task starting the next
 * from its onPostExecute: maps, then mods, then app links. loadStage records how far that chain
 * has got, so the no-internet dialog can resume from the failed step. Once the links arrive,
 * launchMain merges the parsed lists, saves them to SharedPreferences, and hands off to
 * skyblock_apresSplasher.
 */
package com.PriteVia.skyblock.mods;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.core.data.common.AdCallback;
import app.core.data.common.AdManager;
import app.core.data.common.AppLink;
import app.core.data.common.Constants;
import app.core.data.common.InterstitialListener;
import app.core.data.common.JsonFetcher;
import app.core.data.common.LinksErrorRunnable;
import app.core.data.common.LinksOfflineRunnable;
import app.core.data.common.MapItem;
import app.core.data.common.MapsErrorRunnable;
import app.core.data.common.MapsOfflineRunnable;
import app.core.data.common.ModsErrorRunnable;
import app.core.data.common.ModsOfflineRunnable;
import c.b.b.n;
import c.b.b.o;
import c.d.b.b.a.l;
import c.g.e2;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import e.a.d.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import prefs.core.store.PrefsHelper;

public class skyblock_Splash extends AppCompatActivity {

    /**
     * Filled by the two list tasks. Each task recreates its three lists before parsing, so they
     * are non-null by the time launchMain reads them.
     */
    public ArrayList<MapItem> skyblockMaps, skyblockMods, extraMaps, extraMods, rangedMods, rangedMaps;
    public ArrayList<AppLink> appLinks;
    /**
     * 0 means nothing has loaded yet, 1 means maps are parsed, 2 means mods are parsed, 3 means
     * links are parsed. Each value is set before parsing starts, so a parse error still moves the
     * retry point forward.
     */
    public int loadStage = 0;
    /**
     * Holds the last element read from the "mSky" array in applyAdConfig.
     */
    public JSONObject currentObject;

    /**
     * Only called from AppLinksTask, after maps and mods have already been parsed; a null list
     * field here would throw.
     */
    public static void launchMain(skyblock_Splash skyblockSplash){
        Intent intent = new Intent(skyblockSplash, skyblock_apresSplasher.class);
        intent.putExtra("skyblock_first", true);
        Bundle args = new Bundle();

        // Appends in place, so the stored order is title matches first, then text matches, then
        // the indexed slice.
        skyblockSplash.skyblockMaps.addAll(skyblockSplash.extraMaps);
        skyblockSplash.skyblockMaps.addAll(skyblockSplash.rangedMaps);

        skyblockSplash.skyblockMods.addAll(skyblockSplash.extraMods);
        skyblockSplash.skyblockMods.addAll(skyblockSplash.rangedMods);


        // Maps are saved under key "mapDetails" and mods under "mapDetails2", both in the prefs
        // file named "mapDetails".
        String json = new Gson().toJson(skyblockSplash.skyblockMaps);

        SharedPreferences sharedPreferences = skyblockSplash.getSharedPreferences("mapDetails", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("mapDetails", json).putString("mapDetails2", new Gson().toJson(skyblockSplash.skyblockMods)).apply();


        // appLinks travels inside a nested Bundle under "args" rather than as a top-level extra.
        args.putParcelableArrayList("appLinksForAds", skyblockSplash.appLinks);
        intent.putExtra("args", args);


        skyblockSplash.startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // come back here.
        skyblockSplash.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.skyblock_first);
        // This flag and the system UI flags below hide the status and navigation bars while the
        // splash is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        PulsatorLayout pulsatorLayout = findViewById(R.id.pulsator);
        pulsatorLayout.start();


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Only a toast here; the same check is made again before the maps fetch, and that check
        // opens the retry dialog.
        if(!isNetworkAvailable())
            Toast.makeText(this, getString(R.string.splash_dialog_no_internet_message), Toast.LENGTH_SHORT).show();


        c.f.a.j appCenter = c.f.a.j.d();
        // Holding the monitor of the instance returned by d() serializes this b(...) call with any
        // other code that locks the same object.
        synchronized (appCenter) {
            appCenter.b(getApplication(), "YOUR_APP_CENTER_SECRET", true, new Class[]{Analytics.class, Crashes.class});
        }
        // Builder fields are set before it replaces e2.L. If the previous e2.L has i set, its j
        // value is kept instead of Notification.
        e2.g builder = e2.I(this);
        builder.i = false;
        builder.j = e2.s.Notification;
        builder.g = true;
        if (e2.L.i)
            builder.j = e2.L.j;
        e2.L = builder;
        Context context = builder.a;
        // The context is read out of the builder and its field is then cleared.
        builder.a = null;
        try {
            // ai.metaData is null when the manifest declares no meta-data, so the getString below
            // throws. The catch accepts any Throwable, which means startup carries on without this
            // setup.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String rawNumber = bundle.getString("onesignal_google_project_number");
            // The first four characters are dropped when the value is longer than four. For
            // example, a 10-character value passes on its last 6; a value of 4 characters or fewer
            // passes unchanged.
            String projectNumber = rawNumber != null && rawNumber.length() > 4 ? rawNumber.substring(4) : rawNumber;
            e2.v(context, projectNumber, bundle.getString("onesignal_app_id"), e2.L.b, e2.L.c_4);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        e.a.g.a.a_2 stringEncrypt = new e.a.g.a.a_2();

        e.a.c.a.a_2 byteEncryptor = stringEncrypt.a.e;
        // The password is set while holding the encryptor's lock. Setup fails with e.a.d.a_2 if o
        // is already set, and any previous d is passed to a() before being replaced.
        synchronized (byteEncryptor) {
            e.a.a.a_2.c("YOUR_ENCRYPTION_PASSWORD", "Password cannot be set empty");
            if (byteEncryptor.o) {
                throw new e.a.d.a_2();
            }
            if (byteEncryptor.d != null) {
                e.a.c.a.a_2.a(byteEncryptor.d);
            }
            byteEncryptor.d = "YOUR_ENCRYPTION_PASSWORD".toCharArray();
            byteEncryptor.j = true;
        }

        e.a.c.a.b_2 stringEnc = stringEncrypt.a;


        // o is checked outside and again inside the lock, so the setup block runs at most once
        // even when threads race.
        if (!stringEnc.e.o) {
            synchronized (stringEnc) {
                if (!stringEnc.e.o) {
                    e.a.c.a.c.b_2 stringEnceVal;
                    if ((stringEnceVal = stringEnc.a) != null) {
                        final String basedStrVal = stringEnceVal.c();
                        // b is taken from c() only when d is false and c() returns something
                        // non-null.
                        if (!stringEnc.d && basedStrVal != null) {
                            stringEnc.b = basedStrVal;
                        }
                    }

                    // The flag is true when b equals "base64", ignoring case; it selects which
                    // decoding call below reads the stored text.
                    stringEnc.c = "base64".equalsIgnoreCase(stringEnc.b);
                    stringEnc.e.c();

                }
            }
        }

        String plainValue = "";

        try {
            byte[] encrytedResult;

            if (stringEnc.c) {
                byte[] encryptedValueByteRep = "RfAPNQ+2s1BQJXrYqwYmuSKHbhAOFa5abtZw4IsOPsuQtrYiDNVdOQ==".getBytes("US-ASCII");
                encrytedResult = stringEnc.f.a(encryptedValueByteRep);
            } else {
                encrytedResult = e.a.a.a_2.a("RfAPNQ+2s1BQJXrYqwYmuSKHbhAOFa5abtZw4IsOPsuQtrYiDNVdOQ==");
            }


            // The bytes returned by e.b() are read as UTF-8, and the result is compared to the
            // package name just below.
            plainValue = new String(stringEnc.e.b(encrytedResult), "UTF-8");

        } catch (e.a.d.b_2 e) {

            // The two library exception types are rethrown as-is; any other failure is wrapped in
            // c_2, so startup stops either way.
            throw e;
        } catch (c_2 e) {

            throw e;
        } catch (Exception e) {

            throw new c_2();
        }

        // The decrypted value must match this app's package name
        if (!plainValue.equals(this.getPackageName())) throw new NullPointerException();


        c.b.b.v.b_2 stack = new c.b.b.v.b_2(new c.b.b.v.f_2());
        // Responses are cached on disk in a "volley" folder under the app cache directory.
        File cacheDir = new File(getCacheDir(), "volley");

        o mRequestQueue = new o(new c.b.b.v.d_2(cacheDir), stack);
        c.b.b.d_2 mCacheDispatcher;
        // Any dispatcher threads already held by the queue get their e field set and are
        // interrupted before replacements are made, so repeated starts do not leave old threads
        // running.
        if ((mCacheDispatcher = mRequestQueue.i) != null) {
            mCacheDispatcher.e = true;
            mCacheDispatcher.interrupt();
        }

        for (c.b.b.j mNetworkDispatcher : mRequestQueue.h) {
            if (mNetworkDispatcher != null) {
                mNetworkDispatcher.e = true;
                mNetworkDispatcher.interrupt();
            }
        }
        mRequestQueue.i = new c.b.b.d_2(mRequestQueue.c, mRequestQueue.d,
                mRequestQueue.e, mRequestQueue.g);
        mRequestQueue.i.start();


        // One network dispatcher is created and started per slot in h, so the array length fixes
        // how many run in parallel.
        for (int i = 0; i < mRequestQueue.h.length; i++) {
            c.b.b.j networkDispatcher = new c.b.b.j(mRequestQueue.d,
                    mRequestQueue.f, mRequestQueue.e, mRequestQueue.g);
            mRequestQueue.h[i] = networkDispatcher;
            networkDispatcher.start();
        }

        // On success the response string goes to applyAdConfig. On failure only a toast is shown
        // and the ad ids keep whatever PrefsHelper already holds.
        n request = new c.b.b.v.h(Request.Method.GET, Constants.adConfigUrl, this::applyAdConfig, error -> {
            Toast.makeText(this, "Please Check You Internet Connection!", Toast.LENGTH_SHORT).show();
        });

        // The request keeps a reference to its queue, and it is recorded in the shared set b under
        // that set's lock.
        request.h = mRequestQueue;
        synchronized (mRequestQueue.b) {
            mRequestQueue.b.add(request);
        }

        // Process requests in the order they are added.
        request.g = mRequestQueue.a.incrementAndGet();
        request.a("add-to-queue");

        // If the request is uncacheable, skip the cache queue and go straight to the network.
        if (!request.i) {
            mRequestQueue.d.add(request);
        } else {
            mRequestQueue.c.add(request);
        }


        // The flag is read from skyblock_MainApplic and defaults to false, which selects the
        // StartApp branch.
        final boolean is_app_live = skyblock_MainApplic.sharedPreferences.getBoolean("appLiveValue", false);

        if (is_app_live) {

            l admob_inter = new l(this);
            AdManager.interstitialAd = admob_inter;
            // The ad-config request above completes asynchronously, so this reads the id stored on
            // an earlier launch. The hard-coded id is used only when none has been stored yet.
            admob_inter.d(PrefsHelper.getInstance(this)
                    .getString("mainInterId", "ca-app-pub-3940256099942544/1033173712"));

            AdManager.interstitialAd.b(new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()));
            AdManager.interstitialAd.c(new InterstitialListener());
            AdManager.setup(this, new AdCallback(this));
            AdManager.load(this);

        } else {
            // Auto interstitials and the SDK splash are turned off, so ads show only through
            // AdManager.
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
            StartAppAd.disableSplash();
            StartAppAd.disableAutoInterstitial();
            AdManager.load(this);
        }


        // Starts the chain at stage 0. When offline the dialog offers a retry, and because
        // loadStage is still 0 that retry begins with maps.
        if (isNetworkAvailable()) {
            MapsTask task = new MapsTask();
            task.execute("https://" + Constants.serverHost + "/maps.json");
        } else {
            showNoInternetDialog(this);
        }

    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false if the connectivity
     * service or its network list is null.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) for (NetworkInfo aAllNetworkInfo : allNetworkInfo)
                if (aAllNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
        }
        return false;
    }

    /**
     * A null response stores nothing. Every element of "mSky" overwrites the same preference keys,
     * so the last element wins: with two entries, the second entry's ids are what remain stored.
     */
    public void applyAdConfig(String jsonString) {
        if (jsonString != null) {

            String admobBanner = null,
                    admobInter = null,
                    admobNative = null,
                    admobReward = null,
                    admobAppId = null;

            boolean isAdmobOn = false;

            try {
                JSONObject js = new JSONObject(jsonString);

                JSONArray jsonArray = js.getJSONArray("mSky");

                for (int i = 0; i < jsonArray.length(); i++) {

                    currentObject = jsonArray.getJSONObject(i);

                    // Keys are read in order, and a missing key throws and skips the rest. For
                    // example, if "myInter" is absent, myInter, myNative and myReward keep the
                    // previous element's values, or fall back to the defaults below on the first
                    // element.
                    try {
                        isAdmobOn = currentObject.getBoolean("isAdmobOn");
                        admobAppId = currentObject.getString("myappID");
                        admobBanner = currentObject.getString("myBanner");
                        admobInter = currentObject.getString("myInter");
                        admobNative = currentObject.getString("myNative");
                        admobReward = currentObject.getString("myReward");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // Empty or never-read ids are replaced with fixed defaults, so every
                    // preference key always gets a non-empty value.
                    if (TextUtils.isEmpty(admobBanner)){
                        admobBanner = "ca-app-pub-3940256099942544/6300978111";
                    }
                    if (TextUtils.isEmpty(admobInter)){
                        admobInter = "ca-app-pub-3940256099942544/1033173712";
                    }
                    if (TextUtils.isEmpty(admobNative)){
                        admobNative = "ca-app-pub-3940256099942544/2247696110";
                    }
                    if (TextUtils.isEmpty(admobReward)){
                        admobReward = "ca-app-pub-3940256099942544/5224354917";
                    }
                    if (TextUtils.isEmpty(admobAppId)){
                        admobAppId = "ca-app-pub-3940256099942544~3347511713";
                    }

                    PrefsHelper.getInstance(this).putString("mainBannerId", admobBanner);
                    PrefsHelper.getInstance(this).putString("mainInterId", admobInter);
                    PrefsHelper.getInstance(this).putString("myNative", admobNative);
                    PrefsHelper.getInstance(this).putString("myReward", admobReward);
                    PrefsHelper.getInstance(this).putString("mainAppId", admobAppId);

                    // getInstance is called before the static preferences field is used directly,
                    // in the same way the writes above go through the instance.
                    PrefsHelper.getInstance(this);
                    PrefsHelper.preferences.edit().putBoolean("admobOnState", isAdmobOn).apply();

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Stage 1 of the chain. It runs the fetch off the main thread and parses on the main thread in
     * onPostExecute.
     */
    public class MapsTask extends AsyncTask<String, Void, String> {

        /**
         * Set in doInBackground and read in onPostExecute. It stays null when the fetch fails,
         * which stops the chain at this stage.
         */
        public String responseBody = null;
        /**
         * Exposes the enclosing activity through the task object that is handed to the error
         * runnables.
         */
        public final skyblock_Splash splash = skyblock_Splash.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... params) {

            JsonFetcher jsonFetcher = new JsonFetcher();

            // params[0] is the maps URL built by the caller. The GET is sent with an empty header
            // map.
            JSONObject jsonObject = jsonFetcher.makeRequest(params[0], "GET", new HashMap<>());

            if (jsonObject != null) {
                responseBody = jsonObject.toString();
            } else {
                // A failed fetch posts the error runnable if a network is connected, or the
                // offline runnable if not. Both receive this task.
                if (isNetworkAvailable())
                    runOnUiThread(new MapsErrorRunnable(this));
                else runOnUiThread(new MapsOfflineRunnable(this));
            }

            return responseBody;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(String result) {
            // If parsing throws partway, the lists keep the items read so far and the mods fetch
            // still starts below.
            if (responseBody != null) {
                try {

                    loadStage = 1;

                    skyblockMaps = new ArrayList<>();
                    extraMaps = new ArrayList<>();
                    rangedMaps = new ArrayList<>();

                    JSONObject rootObject = new JSONObject(responseBody);
                    JSONArray mapsArray = rootObject.getJSONArray("maps");
                    for (int i = 0; i < mapsArray.length(); i++) {

                        ArrayList<String> imageUrls = new ArrayList<>();

                        JSONObject innerMapsObject = mapsArray.getJSONObject(i);
                        JSONArray imagesArray = innerMapsObject.getJSONArray("images");
                        for (int j = 0; j < imagesArray.length(); j++) {
                            JSONObject imageObject = imagesArray.getJSONObject(j);
                            String downloadUrl = imageObject.getString("url");
                            imageUrls.add(downloadUrl);
                        }

                        String ID = innerMapsObject.getString("id");

                        String mapTitle = innerMapsObject.getString("title");

                        JSONArray downloadArray = innerMapsObject.getJSONArray("downloads");
                        String[] downloadUrls = new String[downloadArray.length()];
                        for (int j = 0; j < downloadArray.length(); j++) {
                            JSONObject downloadObject = downloadArray.getJSONObject(j);
                            String mapDownload = downloadObject.getString("url");
                            downloadUrls[j] = mapDownload;
                        }

                        String mapText = innerMapsObject.getString("text");

                        // Titles containing "skyblock", "sky block" or the marker string, ignoring
                        // case, go to skyblockMaps. Because this branch already catches every such
                        // title, the next two conditions see only titles without them.
                        if ((mapTitle.toLowerCase().contains("skyblock")
                                || mapTitle.toLowerCase().contains("sky block")) || mapTitle.toLowerCase().contains(("ABCDYIGHREW").toLowerCase())) {
                            MapItem map = new MapItem(imageUrls, mapTitle, mapText, downloadUrls, ID);
                            skyblockMaps.add(map);
                        } else if (mapTitle.toLowerCase().contains(("ABCDYIGHREW").toLowerCase())) {


                        } else if ((mapText.toLowerCase().contains("skyblock")
                                || mapText.toLowerCase().contains("sky block")) || mapText.toLowerCase().contains(("ABCDYIGHREW").toLowerCase())
                                && !(mapTitle.toLowerCase().contains("skyblock")
                                || mapTitle.toLowerCase().contains("sky block")) || mapTitle.toLowerCase().contains(("ABCDYIGHREW").toLowerCase())) {
                            MapItem map = new MapItem(imageUrls, mapTitle, mapText, downloadUrls, ID);
                            extraMaps.add(map);
                        } else {

                            // Items that match nothing are kept only at indexes 401 to 619. Index
                            // 400 is dropped, while 401 and 619 are kept.
                            if (i > 400 && i < 620) {

                                MapItem map = new MapItem(imageUrls, mapTitle, mapText, downloadUrls, ID);
                                rangedMaps.add(map);

                            }

                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ModsTask task = new ModsTask();
                task.execute("https://" + Constants.serverHost + "/mods.json");

            }
        }
    }

    /**
     * Stage 2. It parses mods.json the same way MapsTask parses maps, and it also reads the "maps"
     * array key.
     */
    public class ModsTask extends AsyncTask<String, Void, String> {

        public String responseBody = null;
        public final skyblock_Splash splash = skyblock_Splash.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {

            JsonFetcher jsonFetcher = new JsonFetcher();

            JSONObject jsonObject = jsonFetcher.makeRequest(params[0], "GET", new HashMap<>());

            if (jsonObject != null) {
                responseBody = jsonObject.toString();
            } else {
                if (isNetworkAvailable())
                    runOnUiThread(new ModsErrorRunnable(this));
                else runOnUiThread(new ModsOfflineRunnable(this));
            }

            return responseBody;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(String result) {
            if (responseBody != null) {
                try {


                    // Set before parsing, so a retry after a later failure resumes at the links
                    // fetch.
                    loadStage = 2;

                    skyblockMods = new ArrayList<>();
                    extraMods = new ArrayList<>();
                    rangedMods = new ArrayList<>();

                    JSONObject rootObject = new JSONObject(responseBody);
                    JSONArray mapsArray = rootObject.getJSONArray("maps");
                    for (int i = 0; i < mapsArray.length(); i++) {

                        ArrayList<String> imageUrls = new ArrayList<>();

                        JSONObject innerMapsObject = mapsArray.getJSONObject(i);
                        JSONArray imagesArray = innerMapsObject.getJSONArray("images");
                        for (int j = 0; j < imagesArray.length(); j++) {
                            JSONObject imageObject = imagesArray.getJSONObject(j);
                            String downloadUrl = imageObject.getString("url");
                            imageUrls.add(downloadUrl);
                        }

                        String ID = innerMapsObject.getString("id");

                        String mapTitle = innerMapsObject.getString("title");

                        JSONArray downloadArray = innerMapsObject.getJSONArray("downloads");
                        String[] downloadUrls = new String[downloadArray.length()];
                        for (int j = 0; j < downloadArray.length(); j++) {
                            JSONObject downloadObject = downloadArray.getJSONObject(j);
                            String mapDownload = downloadObject.getString("url");
                            downloadUrls[j] = mapDownload;
                        }

                        String mapText = innerMapsObject.getString("text");

                        // Unlike the maps branch, only the two words are tested here. Titles
                        // containing the marker string fall into the following branch, which adds
                        // nothing, so those items are left out of every list.
                        if (mapTitle.toLowerCase().contains(("skyblock").toLowerCase())
                                || mapTitle.toLowerCase().contains(("sky block").toLowerCase())) {
                            MapItem map = new MapItem(imageUrls, mapTitle, mapText, downloadUrls, ID);
                            skyblockMods.add(map);
                        } else if (mapTitle.toLowerCase().contains(("ABCDYIGHREW").toLowerCase())) {


                        } else if ((mapText.toLowerCase().contains("skyblock")
                                || mapText.toLowerCase().contains("sky block"))
                                || mapText.toLowerCase().contains(("ABCDYIGHREW").toLowerCase())
                                && !(mapTitle.toLowerCase().contains("skyblock") || mapTitle.toLowerCase().contains("sky block"))
                                || mapTitle.toLowerCase().contains(("ABCDYIGHREW").toLowerCase())) {
                            MapItem map = new MapItem(imageUrls, mapTitle, mapText, downloadUrls, ID);
                            extraMods.add(map);
                        } else {

                            // Indexes 401 to 619 are kept, as in MapsTask.
                            if (i > 400 && i < 620) {

                                MapItem map = new MapItem(imageUrls, mapTitle, mapText, downloadUrls, ID);
                                rangedMods.add(map);

                            }

                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AppLinksTask task = new AppLinksTask();
                task.execute(Constants.appLinksUrl);

            }
        }
    }


    /**
     * Final stage. A parsed response sets stage 3 and launches the main screen.
     */
    public class AppLinksTask extends AsyncTask<String, Void, String> {

        public String responseBody = null;
        public final skyblock_Splash splash = skyblock_Splash.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            JsonFetcher jsonFetcher = new JsonFetcher();
            JSONObject jsonObject = jsonFetcher.makeRequest(params[0], "GET", new HashMap<>());

            if (jsonObject != null) {
                responseBody = jsonObject.toString();
            } else {
                if (isNetworkAvailable())
                    runOnUiThread(new LinksErrorRunnable(this));
                else runOnUiThread(new LinksOfflineRunnable(this));
            }
            return responseBody;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(String result) {
            // This checks result, which holds the same value as responseBody returned from
            // doInBackground.
            if (result != null) {
                try {
                    loadStage = 3;
                    JSONObject rootObject = new JSONObject(result);
                    JSONArray linkArray = rootObject.getJSONArray("links");
                    // appLinks is assigned only after "links" is found. If that key is missing,
                    // appLinks keeps its previous value when launchMain runs.
                    appLinks = new ArrayList<>();
                    for (int i = 0; i < linkArray.length(); i++) {
                        JSONObject anyAppObject = linkArray.getJSONObject(i);
                        String appPackageName = anyAppObject.getString("package");
                        String appName = anyAppObject.getString("text");
                        String appLink = anyAppObject.getString("link");
                        // Entries for this app's own package, compared ignoring case, are skipped
                        // so the app never lists itself.
                        if (!appPackageName.equalsIgnoreCase(getPackageName())) {
                            AppLink linkObject = new AppLink(appPackageName, appName, appLink);
                            appLinks.add(linkObject);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when parsing failed partway, but only if a response arrived.
                launchMain(skyblock_Splash.this);

            }
        }
    }


    /**
     * The retry button resumes at the stage named by loadStage and does nothing once stage 3 is
     * reached. It does not recheck connectivity, so a fetch that fails again goes through the
     * task's error runnables.
     */
    public void showNoInternetDialog(Activity activity) {
        AlertDialog mDialog = new AlertDialog.Builder(activity)
                .setMessage(getString(R.string.splash_dialog_no_internet_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.splash_dialog_no_internet_positive_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (loadStage == 0) {
                            MapsTask task = new MapsTask();
                            task.execute("https://" + Constants.serverHost + "/maps.json");
                        } else if (loadStage == 1) {
                            ModsTask task = new ModsTask();
                            task.execute("https://" + Constants.serverHost + "/mods.json");
                        } else if (loadStage == 2) {
                            AppLinksTask task = new AppLinksTask();
                            task.execute(Constants.appLinksUrl);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.splash_dialog_no_internet_settings), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens the wireless settings and recreates this activity, which runs
                        // onCreate again from the package check onward.
                        startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                        recreate();
                    }
                })
                .create();
        // If the dialog is cancelled while still offline, it is shown again.
        mDialog.setOnCancelListener(dialogInterface -> {
            if (!isNetworkAvailable())
                mDialog.show();
        });
        mDialog.show();
    }

}
