package com.ibm.director.common.systemz.zvm.component;
