/*
 * Lets a Hilt component inject the fields of a TemplateListingFragment instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing;

public interface TemplateListingFragment_GeneratedInjector {
  void injectTemplateListingFragment(TemplateListingFragment templateListingFragment);
}
