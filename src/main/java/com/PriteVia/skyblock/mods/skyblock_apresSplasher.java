package com.PriteVia.skyblock.mods;

import androidx.appcompat.app.AppCompatActivity;

/** The screen after the splash: it gets "skyblock_first" and the app links in "args". */
public class skyblock_apresSplasher extends AppCompatActivity {
}
