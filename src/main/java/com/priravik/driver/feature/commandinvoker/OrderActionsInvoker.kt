package com.priravik.driver.feature.commandinvoker

import commands.CommandInvoker

/** The app's one CommandInvoker under the name that the order panels' component gives it. */
class OrderActionsInvoker : CommandInvoker()
