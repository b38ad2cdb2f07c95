// Plain stand-in for the vivo ad SDK: only held in a field by the game, never used.
package com.vivo.mobilead.unified.reward;

public class UnifiedVivoRewardVideoAd {
}
