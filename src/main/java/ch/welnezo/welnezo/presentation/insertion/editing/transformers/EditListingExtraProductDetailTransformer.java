/*
 * Turns an ExtraProduct into the detail UI model by copying id, title and image URL and then
 * parsing its text. Text containing "<div" is parsed as markup into description, terms and
 * check-list items; other non-empty text becomes the trimmed description. Null or empty text
 * leaves description, terms and checkList unset.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductDetailUiModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditListingExtraProductDetailTransformer implements Transformer<EditListingExtraProductDetailUiModel, ExtraProduct>
{
  @Override
  public EditListingExtraProductDetailUiModel transform(ExtraProduct raw)
  {
    EditListingExtraProductDetailUiModel model = new EditListingExtraProductDetailUiModel();
    model.productId = raw.productId;
    model.title = raw.title;
    model.imageUrl = raw.imageUrl;
    String removeOpenTag;
    String removeCloseTag;
    String element;
    String removeNewLine;
    if (!TextUtils.isEmpty(raw.text))
    {
      if (raw.text.contains("<div"))
      {
        // First paragraph is the description, the second one the terms
        Matcher matcher = Pattern.compile("<div class=\"paragraph\">([^<]+)</div>").matcher(raw.text.trim());
        if (matcher.find())
        {
          removeOpenTag = matcher.group(1).trim();
          // Carriage returns and line feeds are removed without adding a space, so words on
          // separate lines are joined.
          removeCloseTag = removeOpenTag.replaceAll("(\r|\n)", "");
          model.description = removeCloseTag;
          // Resets the matcher and searches again from the end of the first paragraph; terms stay
          // unset if there is no second paragraph.
          if (matcher.find(matcher.end())) {
            model.terms = matcher.group(1).trim().replaceAll("(\r|\n)", "");
          }
        }
        // The [ ]+ requires at least one space between "li" and "class".
        matcher = Pattern.compile("<li[ ]+class=\"textlist-item\">([^<]+)</li>").matcher(raw.text.trim());
        model.checkList = new ArrayList<>();
        // Each search starts at the end of the previous match and continues until no item is left,
        // so checkList stays empty when the text has no list items.
        for (int i = 0; matcher.find(i); i = matcher.end())
        {
          element = matcher.group(1).trim();
          removeNewLine = element.replaceAll("(\r|\n)", "");
          model.checkList.add(removeNewLine);
        }
      }
      else
      {
        model.description = raw.text.trim();
      }
    }
    return model;
  }
}
