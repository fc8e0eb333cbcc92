package com.PriteVia.skyblock.mods;

import b.b.k.h;

/** The screen after the splash: it gets "skyblock_first" and the app links in "args". */
public class skyblock_apresSplasher extends h {
}
