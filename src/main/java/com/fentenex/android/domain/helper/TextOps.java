/*
 * Text helpers: live character counters and length limits on input fields, word capitalizing,
 * null-tolerant string joining, hashing to hex or Base64, byte-size formatting, bold and clickable
 * spans, JSON array conversion, pulling a five-digit code out of a message, and building a map
 * Feature from a marker. Most members are static. Only the email check and the two clickable-span
 * builders are instance methods, and the span builders need the injected context for string
 * resources, a font asset and the accent color.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.SpannableOperationCallback;
import com.fentenex.android.domain.custom.CustomTypeFaceSpan;
import com.fentenex.android.domain.custom.MarkerDataObj;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONArray;
import org.json.JSONException;

public class TextOps {

  /**
   * Matches a standalone run of exactly five digits; the word boundaries stop it from matching
   * inside a longer number, so 123456 yields nothing.
   */
  private static final String REGEX_SMS = "\\b\\d{5}\\b";
  /**
   * Application context, used only by the instance methods for resources, assets and colors.
   */
  private final Context context;

  @Inject
  TextOps(@Named("application_context") Context context) {
    this.context = context;
  }

  /**
   * Set character limit to a TextView and notify user about characters left
   *
   * @param editText the TextView to listen to for character count
   * @param countView the TextView to update chat count
   * @param maxCount maximum number of characters allowed
   * @param startCountAtLimit set initial count to limit and countdown to zero or start from zero
   * and count up
   */
  public static void setLiveCharCounter(EditText editText, final TextView countView,
      final int maxCount, final boolean startCountAtLimit) {

    if (editText == null) {
      throw new NullPointerException("View to count text characters on cannot be null");
    }

    if (countView == null) {
      throw new NullPointerException("View to display count cannot be null");
    }

    int charsLeft = 0;

    if (startCountAtLimit) {
      charsLeft = maxCount;
      countView.setText(String.valueOf(charsLeft));
    } else {
      // Count-up mode starts at zero next to the limit, e.g. "0 / 140".
      countView.setText(String.valueOf("0 / " + maxCount));
    }

    TextOps.setMaxLength(editText, maxCount);

    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (startCountAtLimit) {
          // Remaining characters: with a limit of 140 and 12 typed, this shows 128. A negative
          // result leaves the previous value on screen.
          int title_length = maxCount - s.length();
          if (title_length >= 0) {
            countView.setText(String.valueOf(title_length));
          }
        } else {
          countView.setText(s.length() + " / " + maxCount);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * Set limit on number of characters that can be input in a TextView
   *
   * @param editText view to limit input to
   * @param maxCount maximum number of characters that is acceptable
   */
  public static void setMaxLength(TextView editText, int maxCount) {
    if (editText == null) {
      throw new NullPointerException("TextView cannot be null");
    }
    // Replaces any filters already on the view, including an earlier length limit, with this
    // single filter.
    InputFilter[] FilterArray = new InputFilter[1];
    FilterArray[0] = new InputFilter.LengthFilter(maxCount);
    editText.setFilters(FilterArray);
  }

  /**
   * Capitalize every word in a sentence/phrase
   *
   * @param str Unformatted phrase
   * @return Capitalized phrase
   */
  @Nullable
  public static String capitalizeString(String str) {
    if (str == null) {
      return null;
    }

    // Lowercases first so that only word starts end up uppercase. Whitespace, a period or an
    // apostrophe starts a new word, so "o'NEIL jr." becomes "O'Neil Jr."; digits do not reset the
    // flag, so "3rd" becomes "3Rd".
    char[] chars = str.toLowerCase().toCharArray();
    boolean found = false;
    for (int i = 0; i < chars.length; i++) {
      if (!found && Character.isLetter(chars[i])) {
        chars[i] = Character.toUpperCase(chars[i]);
        found = true;
      } else if (Character.isWhitespace(chars[i]) || chars[i] == '.' || chars[i] == '\'') {
        found = false;
      }
    }
    return String.valueOf(chars);
  }

  /**
   * Get root of url (eg: http://www.google.com/search?sourceid=chrome&client=android
   * returns: http://www.google.com/search
   *
   * @param url UrI with query parameters
   * @return Root URI without query parameters
   */
  public static URL getPathFromUrl(URL url) {
    URL path = null;
    if (url != null) {
      String s = url.toString();
      // Drops everything from the first '?' onward, so a fragment survives only when no query
      // comes before it. A malformed result is printed and null is returned; a null url also gives
      // null.
      String[] split = s.split("\\?");
      try {
        path = new URL(split[0]);
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
    }
    return path;
  }

  public static void setTextValues(@NonNull TextView view, @Nullable String text1,
      @Nullable String text2) {
    // Joins the two parts with one space and leaves out null or "null" parts, so ("Ann", null)
    // shows "Ann".
    String textVal = getNullEmptyCheckedValue(text1, text2, null);
    view.setText(textVal);
  }

  @Nullable
  public static String getNullEmptyCheckedValue(@Nullable String text1,
      @Nullable String text2, @Nullable String delimiter,
      String... moreTexts) {

    if (TextUtils.isEmpty(delimiter)) {
      delimiter = " ";
    }

    StringBuilder textVal = new StringBuilder();
    if (!TextUtils.isEmpty(text1) && !text1.equalsIgnoreCase("null") &&
        !TextUtils.isEmpty(text2) && !text2.equalsIgnoreCase("null")) {
      textVal.append(text1);
      textVal.append(delimiter);
      textVal.append(text2);
    } else if (!TextUtils.isEmpty(text1) && !text1.equalsIgnoreCase("null")) {
      textVal.append(text1);
    } else if (!TextUtils.isEmpty(text2) && !text2.equalsIgnoreCase("null")) {
      textVal.append(text2);
    }

    // Each usable extra text is appended after the delimiter; the "null" comparison ignores case
    // throughout.
    if (moreTexts != null) {
      for (String moreText : moreTexts) {
        if (!TextUtils.isEmpty(moreText) && !moreText.equalsIgnoreCase("null")) {
          textVal.append(delimiter);
          textVal.append(moreText);
        }
      }
    }

    return textVal.toString();
  }

  @Nullable
  public static String capitalizeString(String userTitle,
      int start, int end) {
    if (TextUtils.isEmpty(userTitle)) {
      return null;
    }

    // Uppercases only the slice from start up to end, e.g. ("hello", 0, 1) gives "Hello"; indices
    // outside the string throw from substring.
    String initialPart = userTitle.substring(start, end);
    String laterPart = userTitle.substring(end, userTitle.length());
    return initialPart.toUpperCase() + laterPart;
  }

  public static String sha256(@NonNull String base) {
    return digest(base, "SHA-256", "UTF-8");
  }

  /**
   * Shared by sha256 and md5: encodes the string with the given charset, hashes it and hex-encodes
   * the digest. Checked exceptions are rethrown unchecked, because SHA-256, MD5 and UTF-8 are
   * standard on the Java platform.
   */
  private static String digest(String base, String algorithm, String charType) {
    try {
      MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
      messageDigest.update(base.getBytes(charType));
      byte[] hash = messageDigest.digest();
      return hex(hash);
    } catch (NoSuchAlgorithmException | UnsupportedEncodingException ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each byte becomes two lowercase hex digits, high nibble first; masking with 0xff turns a byte
   * of -1 into 255, which gives "ff".
   */
  private static String hex(byte[] bytes) {
    char[] chars = new char[bytes.length * 2];
    for (int i = 0; i < bytes.length; i++) {
      int value = bytes[i] & 0xff;
      int pos = i * 2;
      chars[pos] = HEX_CHARS[value >>> 4];
      chars[pos + 1] = HEX_CHARS[value & 0xf];
    }
    return new String(chars);
  }

  public static String md5(@NonNull String base) {
    return digest(base, "MD5", "UTF-8");
  }

  @Nullable
  public static String getSha512Hash(String input) {
    String hash = null;
    if (input != null) {
      // Uses the platform default charset, unlike sha256 and md5, which fix UTF-8.
      hash = getSha512Hash(input.getBytes());
    }
    return hash;
  }

  @Nullable
  public static String getSha512Hash(byte[] dataToHash) {
    String hash = null;

    MessageDigest messageDigest = null;
    try {
      // If SHA-512 is unavailable, the error is only printed and null is returned.
      messageDigest = MessageDigest.getInstance("SHA-512");
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    if (messageDigest != null) {
      messageDigest.update(dataToHash);
      byte[] mdbytes = messageDigest.digest();
      // Base64.DEFAULT wraps lines and ends with a newline, so the result is more than the bare 88
      // characters.
      hash = Base64.encodeToString(mdbytes,
          Base64.DEFAULT);
    }
    return hash;
  }

  private static final char[] HEX_CHARS = new char[] {
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  public static String formatSize(long sizeBytes) {

    // Zero and negative sizes return "0" straight away, which also keeps log10 away from input
    // that is not positive.
    if (sizeBytes <= 0) {
      return "0";
    }
    final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
    // Chooses the power of 1024 from the logarithm: 1536 gives a ratio of about 1.06, so group 1,
    // 1536/1024 = 1.5, and "1.5 KB".
    int digitGroups = (int) (Math.log10(sizeBytes) / Math.log10(1024));
    return new DecimalFormat("#,##0.#").format(sizeBytes / Math.pow(1024, digitGroups)) + " "
        + units[digitGroups];
  }

  public static String formatSize(long sizeBytes, boolean useSi) {
    int unit = useSi ? 1000 : 1024;
    // Below one unit, the raw byte count is returned, e.g. "999 B" in SI mode.
    if (sizeBytes < unit) return sizeBytes + " B";
    // exp selects the prefix letter: in binary mode 1536 gives exp 1 and "1.5 KiB", while SI mode
    // uses "k" with no "i". String.format follows the default locale, so the decimal mark can be a
    // comma.
    int exp = (int) (Math.log(sizeBytes) / Math.log(unit));
    String pre = (useSi ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (useSi ? "" : "i");
    return String.format("%.1f %sB", sizeBytes / Math.pow(unit, exp), pre);
  }

  public static SpannableStringBuilder toBold(String source) {
    if (source == null) {
      throw new NullPointerException("String to convert cannot be bold");
    }

    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(source);
    // EXCLUSIVE_INCLUSIVE makes text added at the end of the builder take on the bold style.
    ssbuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, ssbuilder.length(),
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    return ssbuilder;
  }

  public static SpannableStringBuilder toBold(String source, String key) {
    if (TextUtils.isEmpty(source)) {
      return new SpannableStringBuilder("");
    }

    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(source);

    StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
    if (key != null) {
      // Only the source is lowercased, so the key is expected in lowercase. Only the first
      // occurrence is bolded, and no match leaves the text plain.
      int startIndex = source.toLowerCase().indexOf(key);
      if (startIndex > -1) {
        ssbuilder.setSpan(boldStyle, startIndex,
            startIndex + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    } else {
      // A null key bolds the whole text.
      ssbuilder.setSpan(boldStyle, 0, ssbuilder.length(),
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }
    return ssbuilder;
  }

  public static ArrayList<String> toStringArray(JSONArray jsonArray) {
    // Null or empty input gives null, not an empty list.
    if (jsonArray == null || jsonArray.length() == 0) {
      return null;
    }
    ArrayList<String> arl = new ArrayList<>();
    // Extract strings from json and store them into the ArrayList
    int length = jsonArray.length();
    for (int i = 0; i < length; i++) {
      // An element whose read throws is printed and skipped, so the list can be shorter than the
      // array.
      try {
        String string = jsonArray.getString(i);
        arl.add(string);
      } catch (JSONException e) {
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return arl;
  }

  /**
   * A null list throws; each string keeps its index in the array.
   */
  public static JSONArray toJSONArray(ArrayList<String> returningArrayList) {
    JSONArray jsonArray = new JSONArray();
    for (int i = 0; i < returningArrayList.size(); i++) {
      jsonArray.put(returningArrayList.get(i));
    }
    return jsonArray;
  }

  public static String getCodeFromMessage(String message) {
    String resultCode = "";
    Pattern p = Pattern.compile(REGEX_SMS);
    Matcher m = p.matcher(message);
    // Walks every match and keeps the last, so "12345 then 67890" gives "67890"; with no match,
    // the empty initial value is returned.
    while (m.find()) {
      resultCode = m.group(0);
    }
    return resultCode;
  }

  public static Feature buildFeatureFromObject(String object_type, String obj_id_key, MarkerDataObj marker) {

    // GeoJSON points take longitude first, so lng is passed before lat.
    Point point = Point.fromLngLat(marker.getLng(), marker.getLat());
    Feature feature = Feature.fromGeometry(point);

    feature.addStringProperty("object_type", object_type);
    // The marker id is written twice, under "user_id" and under the caller's key; if that key is
    // "user_id", the second write replaces the first with the same value.
    feature.addStringProperty("user_id", String.valueOf(marker.getId()));
    feature.addStringProperty(obj_id_key, String.valueOf(marker.getId()));

    return feature;
  }

  public boolean isValidEmail(String email) {
    if (email == null) {
      return false;
    }

    Pattern p = Pattern.compile(
        "[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*(\\+[A-Za-z0-9-]+)?@[A-Za-z0-9-]+(\\.[A-Za-z]{2,})");
    Matcher m = p.matcher(email);
    if (m != null) {
      return m.matches();
    } else {
      return false;
    }
  }

  public SpannableString getSpannableString(String text, final SpannableOperationCallback clickableSpanCallback) {
    Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/SanFranciscoText-Semibold.otf");
    final SpannableString spannableString = new SpannableString(text);
    // Styling starts just after the first question-mark label and runs to the end. If the label is
    // absent, indexOf gives -1, so the span starts at 0 and covers the whole text.
    int start = text.indexOf(context.getString(R.string.lbl_question_mark)) + 1;
    int end = text.length();
    spannableString.setSpan(new CustomTypeFaceSpan("", font), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Shares the font span's range and draws it in the accent color without underline; clicks
    // reach the callback only if the TextView uses a movement method such as LinkMovementMethod.
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        clickableSpanCallback.onSpannableClick();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        ds.setUnderlineText(false);
      }
    };
    spannableString.setSpan(clickableSpan, start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  public SpannableString getSpannableTextForAcknowledgement(String text, final SpannableOperationCallback termsClickCallback,
                                                            final SpannableOperationCallback policyClickCallback) {

    String termPart = context.getString(R.string.lbl_terms);
    String privacyPart = context.getString(R.string.lbl_privacy);
    String andPart = context.getString(R.string.lbl_and);
    // The terms span runs from its label to the start of the "and" label, and the privacy span
    // from its label to the end. The text must therefore read terms, then and, then privacy; a
    // missing label gives -1, and setSpan throws.
    int termstart = text.indexOf(termPart);
    int termend = text.indexOf(andPart);
    int privacyStart = text.indexOf(privacyPart);
    int privacyEnd = text.length();
    Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/SanFranciscoText-Semibold.otf");
    final SpannableString spannableString = new SpannableString(text);
    spannableString.setSpan(new CustomTypeFaceSpan("", font), termstart, termend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new CustomTypeFaceSpan("", font), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ClickableSpan spannableTermTxt = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        termsClickCallback.onSpannableClick();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        ds.setUnderlineText(false);
      }
    };

    ClickableSpan spannablePolicyTxt = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        policyClickCallback.onSpannableClick();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        ds.setUnderlineText(false);
      }
    };
    // Each clickable span covers the same range as its font span and calls only its own callback.
    spannableString.setSpan(spannableTermTxt, termstart, termend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(spannablePolicyTxt, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

}
