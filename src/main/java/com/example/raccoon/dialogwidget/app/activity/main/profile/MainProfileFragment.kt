package com.example.raccoon.dialogwidget.app.activity.main.profile

/** The Profile tab of the main screen. */
class MainProfileFragment : BaseProfileFragment()
