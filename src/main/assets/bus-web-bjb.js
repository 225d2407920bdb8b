// Page side of the bus JS bridge. The app evaluates this file once a page has loaded; it joins the
// lines and drops the lines that hold only a comment, so every statement ends with a semicolon and
// comments stand on lines of their own.
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var SCHEME = 'yy://';
    var QUEUE_HAS_MESSAGE = SCHEME + '__QUEUE_MESSAGE__/';
    var RETURN_FETCH_QUEUE = SCHEME + 'return/_fetchQueue/';
    var sendMessageQueue = [];
    var messageHandlers = {};
    var responseCallbacks = {};
    var uniqueId = 1;
    var messagingIframe = null;

    // Tells the app something is waiting: through the object the app adds to the page, or else by
    // a yy:// navigation of a hidden frame, which the app's WebViewClient catches.
    function signal(url, payload) {
        var app = window.NewWebViewJavascriptBridge;
        if (app && app.call) {
            app.call(encodeURIComponent(url + payload));
            return;
        }
        if (!messagingIframe) {
            messagingIframe = document.createElement('iframe');
            messagingIframe.style.display = 'none';
            document.documentElement.appendChild(messagingIframe);
        }
        messagingIframe.src = url + encodeURIComponent(payload);
    }

    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        sendMessageQueue.push(message);
        signal(QUEUE_HAS_MESSAGE, '');
    }

    function parse(text) {
        try {
            return JSON.parse(text);
        } catch (e) {
            return text;
        }
    }

    // Calls the app's bridge method; data is an object or a JSON string, the callback gets the
    // app's result object {status, code, message, retain, data}.
    function callHandler(handlerName, data, responseCallback) {
        if (typeof data === 'function') {
            responseCallback = data;
            data = null;
        }
        var text = typeof data === 'string' ? data : JSON.stringify(data || {});
        doSend({handlerName: handlerName, data: text}, responseCallback);
    }

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    // The app asks for the queued messages; they go back in one return URL.
    function fetchQueue() {
        var messageQueueString = JSON.stringify(sendMessageQueue);
        sendMessageQueue = [];
        signal(RETURN_FETCH_QUEUE, messageQueueString);
    }

    function handleMessageFromNative(messageJSON) {
        var message = typeof messageJSON === 'string' ? JSON.parse(messageJSON) : messageJSON;
        if (message.responseId) {
            var responseCallback = responseCallbacks[message.responseId];
            if (!responseCallback) {
                return;
            }
            var result = parse(message.responseData);
            // A retained callback keeps answering, e.g. subscriptions and title button taps.
            if (!(result && result.retain === true)) {
                delete responseCallbacks[message.responseId];
            }
            responseCallback(result);
            return;
        }
        var reply;
        if (message.callbackId) {
            var callbackResponseId = message.callbackId;
            reply = function (responseData) {
                var text = typeof responseData === 'string' ? responseData : JSON.stringify(responseData);
                doSend({responseId: callbackResponseId, responseData: text});
            };
        }
        var handler = messageHandlers[message.handlerName];
        if (handler) {
            handler(parse(message.data), reply || function () {});
        }
    }

    window.WebViewJavascriptBridge = {
        callHandler: callHandler,
        registerHandler: registerHandler,
        _fetchQueue: fetchQueue,
        _handleMessageFromNative: handleMessageFromNative
    };
    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady');
    readyEvent.bridge = window.WebViewJavascriptBridge;
    document.dispatchEvent(readyEvent);
})();
