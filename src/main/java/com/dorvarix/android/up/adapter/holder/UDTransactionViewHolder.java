/*
 * Shows one transaction history row: its title, an amount split into a sign and a whole-number
 * value coloured by sign, an icon, and a date normalised to yyyy/MM/dd. Each bind hides the date
 * view, which shows again only if viewDateshow is called after onBind.
 */
package com.dorvarix.android.up.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarTransactionHistory;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.util.FrescoUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UDTransactionViewHolder extends BaseViewHolder2 {
    private Context context;
    private UdollarTransactionHistory.Result result;
    private TextView transaction_date;
    private TextView transaction_title;
    private TextView transaction_add;
    private TextView transaction_value;
    private SimpleDraweeView transaction_icon;
    /**
     * One formatter per holder, since SimpleDateFormat keeps internal state; the English locale
     * keeps the output digits in ASCII.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);

    public UDTransactionViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        transaction_date = (TextView) itemView.findViewById(R.id.transaction_date);
        transaction_title = (TextView) itemView.findViewById(R.id.transaction_title);
        transaction_add = (TextView) itemView.findViewById(R.id.transaction_add);
        transaction_value = (TextView) itemView.findViewById(R.id.transaction_value);
        transaction_icon = (SimpleDraweeView) itemView.findViewById(R.id.transaction_icon);
    }

    /**
     * This must follow onBind, which hides the date on every bind.
     */
    public void viewDateshow() {
        transaction_date.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBind(int position, Object object) {
        // This is done before the type check, so even an ignored object leaves the date hidden.
        transaction_date.setVisibility(View.GONE);
        try {
            // Any other object leaves the previous item's title, amount and icon on screen.
            if (!(object instanceof UdollarTransactionHistory.Result)) return;
            result = (UdollarTransactionHistory.Result) object;
            if (!TextUtils.isEmpty(result.getTitle())) {
                transaction_title.setText(result.getTitle());
            } else {
                transaction_title.setText("");
            }
            // An empty or null amount shows a bare "+" with no value.
            if (TextUtils.isEmpty(result.getAmount())) {
                transaction_add.setText("+");
                transaction_value.setText("");
            } else {
                String amount = result.getAmount();
                try {
                    // The cast truncates toward zero after taking the absolute value. For example,
                    // "-12.7" gives "-" and "12" in red, "5" gives "+" and "5" in black, and "0"
                    // gives no sign and "0" in red.
                    double money = Double.parseDouble(amount);
                    if (money == 0) {
                        transaction_add.setText("");
                        transaction_value.setText(String.valueOf((int) Math.abs(money)));
                        transaction_value.setTextColor(Color.parseColor("#F8333C"));
                    } else if (money > 0) {
                        transaction_add.setText("+");
                        transaction_value.setText(String.valueOf((int) Math.abs(money)));
                        transaction_value.setTextColor(Color.BLACK);
                    } else {
                        transaction_add.setText("-");
                        transaction_value.setText(String.valueOf((int) Math.abs(money)));
                        transaction_value.setTextColor(Color.parseColor("#F8333C"));
                    }
                } catch (Exception e) {
                    // Amount is not numeric; show it as-is
                    e.fillInStackTrace();
                    // Text that is not a number, such as "N/A", is shown unchanged in black, with
                    // no sign.
                    transaction_add.setText("");
                    transaction_value.setText(amount);
                    transaction_value.setTextColor(Color.BLACK);
                }
            }

            if (!TextUtils.isEmpty(result.getIcon())) {
                FrescoUtil.setSimpleDraweeViewNormalCase(transaction_icon, result.getIcon());
            } else {
                FrescoUtil.setSimpleDraweeViewNormalCase(transaction_icon, "");
            }

            if (!TextUtils.isEmpty(result.getDate())) {
                // The date is cleared first, so text that does not match yyyy/MM/dd makes parse
                // throw into the outer catch and the date stays empty.
                transaction_date.setText("");
                Date date = dateFormat.parse(result.getDate());
                // Parsing and formatting with the same pattern pads single-digit month and day
                // fields with a zero.
                transaction_date.setText(dateFormat.format(date));
            } else {
                transaction_date.setText("");
            }
        } catch (Exception e) {
        }
    }
}
