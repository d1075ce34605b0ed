package cheats.wlmodder;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BadOfTrueH4x extends Activity {
    
    public Prefs prefs;
    String sGameActivity = "com.dts.freefireth.FFMainActivity";
    private EditText editText;
    private SharedPreferences shared;
    
    private void Login() {
        shared = getSharedPreferences("shared",MODE_PRIVATE);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        float density = this.getResources().getDisplayMetrics().density;

        LinearLayout baseLayout = new LinearLayout(this);
        ViewGroup.LayoutParams baseLayoutParams = 
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 
            ViewGroup.LayoutParams.WRAP_CONTENT);
        baseLayout.setOrientation(LinearLayout.VERTICAL);
        baseLayout.setLayoutParams(baseLayoutParams);
        baseLayout.setBackgroundColor(Color.parseColor("#FF000000"));
        baseLayout.setAlpha(0.90f);
        LinearLayout.LayoutParams tvParams = 
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 
            ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvParams.height = (int)(44 * density + 0.5f);
        
        GradientDrawable titleBackground =  new GradientDrawable();
        titleBackground.setColors(new int[]{
            Color.parseColor("#0077FF"),
            Color.parseColor("#000000")
        });
        titleBackground.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        titleBackground.setCornerRadii(new float[] { 3,3,3,3,3,0,0,3 });
        
        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setText("SAMPLE TEAM");
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(titleBackground);
        
        baseLayout.addView(textView);
        textView.setLayoutParams(tvParams);
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editTextParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        editTextParams.bottomMargin = (int) (2 * density + 0.5f);
        editTextParams.leftMargin = (int) (5 * density + 0.5f);
        editTextParams.rightMargin = (int) (5 * density + 0.5f);
        
        editText = new EditText(this);
        editText.setHint("Enter Your Login To Get Started");
        editText.setTextColor(Color.parseColor("#FFFFFFFF"));
        editText.setHintTextColor(Color.parseColor("#FFFFFFFF"));
        editText.setLayoutParams(editTextParams);
        baseLayout.addView(editText);
        editText.setText(shared.getString("user_save",""));
        
        LinearLayout.LayoutParams panel = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panel.width = ViewGroup.LayoutParams.MATCH_PARENT;
        panel.leftMargin = (int) (5 * density + 0.5f);
        panel.rightMargin = (int) (5 * density + 0.5f);
        panel.bottomMargin = (int) (7 * density + 0.5f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = dp(130);
        params.height = dp(26);
        params.gravity = Gravity.RIGHT;
        params.bottomMargin = (int) (3 * density + 0.5f);
        params.rightMargin = (int) (3 * density + 0.5f);
        
        GradientDrawable loginButtonBackground = new GradientDrawable();
        loginButtonBackground.setShape(GradientDrawable.RECTANGLE);
        loginButtonBackground.setColor(Color.TRANSPARENT);
        loginButtonBackground.setStroke(2,Color.parseColor("#FFFFFF"));
        setCornerRadius(loginButtonBackground,dp(3),dp(3),dp(3),dp(3));
        
        TextView btlogin = new TextView(this);
        btlogin.setText("Click Login Obter");
        btlogin.setTextColor(Color.parseColor("#FFFFFF"));
        btlogin.setTypeface(null, Typeface.BOLD);
        btlogin.setGravity(Gravity.CENTER);
        btlogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        btlogin.setBackground(loginButtonBackground);
        btlogin.setLayoutParams(params);
       
        baseLayout.addView(btlogin);
        btlogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                       
                        shared.edit().putString("user_save", editText.getText().toString()).commit();
                        TryLoginPHP(editText.getText().toString(),editText.getText().toString());
                    }
            });
        dialog.setView(baseLayout);
        dialog.setCancelable(false);
        dialog.show();
    }
    
    public void AlertaVendedores() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        builder.setIcon(R.drawable.ic_launcher);
        
        builder.setTitle("Aviso!");
        
        builder.setView(DarkVendedor(this,"+++"));
        
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Login();

                }
            });
        
        builder.setNegativeButton("DISCORD", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        
        alertDialog.show();
    }
    
    
    private void TryLoginPHP(String user,String pass) {
        prefs = Prefs.with(this);
        Intent intent = new Intent(getApplicationContext(), RXHosting.class).putExtra("user",pass);
        if(!user.isEmpty() && !pass.isEmpty()) {
            prefs.write(USER, user);
            prefs.write(PASS, pass);
            new RXHosting(this).execute(user, pass);
        }
        if (user.isEmpty() && pass.isEmpty()){
        }
    }
    
    public static RelativeLayout DarkVendedor(Context con,String string){
        float dp1 = con.getResources().getDisplayMetrics().density;
        RelativeLayout rl = new RelativeLayout(con);

        FrameLayout.LayoutParams rl_params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rl_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rl_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rl_params.setMargins((int) (15 * dp1 + 0.5f), (int) (15 * dp1 + 0.5f),(int) (15 * dp1 + 0.5f),(int) (15 * dp1 + 0.5f));
        rl.setLayoutParams(rl_params);

        RelativeLayout.LayoutParams first_rllparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        first_rllparams.topMargin = (int) (15 * dp1 + 0.5f);
        TextView sellersTitle = new TextView(con);
        sellersTitle.setTypeface(Typeface.DEFAULT_BOLD);
        sellersTitle.setId(1);
        sellersTitle.setText("VENDEDORES OFICIAIS");
        first_rllparams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rl.addView(sellersTitle);
        sellersTitle.setLayoutParams(first_rllparams);

        RelativeLayout.LayoutParams second_rllparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        second_rllparams.topMargin = (int) (10 * dp1 + 0.5f);
        second_rllparams.leftMargin = (int) (37 * dp1 + 0.5f);
        second_rllparams.addRule(RelativeLayout.BELOW, sellersTitle.getId());
        second_rllparams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView textView = new TextView(con);
        textView.setId(2);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setText("SAMPLE TEAM OFC\n+55 00 900000001\nSELLER_TWO\n+55 00 9000-0002");
        rl.addView(textView);
        textView.setLayoutParams(second_rllparams);

        return rl;
        
    }
    
    public static void clickNumero(Context context, String vendedor) {
        String numero = vendedor.replace("+", "").replace(" ", "").replace("-", "");
        Uri parse = Uri.parse("http://wa.me/" + numero + "?text=Tenho interesse no modmenu ");
        context.startActivity(new Intent(Intent.ACTION_VIEW, parse));
    }
    
    private int dp(int value){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
    
    public static void setCornerRadius(GradientDrawable gradientDrawable, float tl, float tr, float br, float bl) {
        gradientDrawable.setCornerRadii(new float[] { tl, tl, tr, tr, br, br, bl, bl });
    }
    
    private final String USER = "USER";
    private final String PASS = "PASS";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this,"com.aide.ui.crustacean");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        this.AlertaVendedores();
    }
    
}
