/*
 * An activity that only sets activity_hp_biao_qing_bao2_main as its content view; it creates no
 * binding and keeps no state.
 */
package com.example.module_hp_biao_qing_bao2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpBiaoQingBao2MainActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_biao_qing_bao2_main);
    }
}
