// Stand-in for Google's ads SDK, which no registry here serves: there is no ad network, so no ad
// ever loads and onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }
}
