/*
 * Single method the generated component uses to inject ULCampaignActivity.
 */
package com.dorvarix.android.up.activity.campaign;

public interface ULCampaignActivity_GeneratedInjector {
    void injectULCampaignActivity(ULCampaignActivity uLCampaignActivity);
}
